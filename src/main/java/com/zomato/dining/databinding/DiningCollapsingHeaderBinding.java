package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.databinding.DineActionProgressBinding;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3;
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4;
import com.zomato.ui.lib.snippets.GenericCartButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

/**
 * View binding with an {@link AppBarLayout} and {@link CollapsingToolbarLayout},
 * two {@link Toolbar}s and a {@link NestedScrollView} body.
 */
public final class DiningCollapsingHeaderBinding implements androidx.viewbinding.ViewBinding {

    /**
     * First constructor argument; this binding declares no separate root field.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ZButtonWithLoader loaderButton;

    @NonNull
    public final CardView infoCard;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final ZButton primaryButton;

    @NonNull
    public final ZButton secondaryButton;

    @NonNull
    public final GenericCartButton cartButton;

    @NonNull
    public final ZInputTextType4 inputText;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    @NonNull
    public final FrameLayout progressContainer;

    /**
     * Binding of an included layout, held as a binding rather than as a view.
     */
    @NonNull
    public final DineActionProgressBinding includedCommonsBinding;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ZTextView headingText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final LinearLayout chipContainer;

    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final ZRoundedImageView coverImage;

    @NonNull
    public final ZTextView primaryText;

    @NonNull
    public final ZTextView secondaryText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerView shimmerView;

    /**
     * Two Toolbar fields of the same type. The constructor takes mainToolbar before
     * secondaryToolbar.
     */
    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final ZLottieAnimationView animationView;

    @NonNull
    public final Toolbar secondaryToolbar;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final TooltipSnippetType3 tooltip;

    @NonNull
    public final LinearLayout footerBar;

    /**
     * All 34 views are positional parameters, and many share a type. Swapping two ZTextView,
     * ZButton, Toolbar or LinearLayout arguments still compiles but wires the wrong views.
     */
    public DiningCollapsingHeaderBinding(@NonNull AppBarLayout appBar,
                                         @NonNull LinearLayout bottomContainer,
                                         @NonNull View divider,
                                         @NonNull FrameLayout overlayContainer,
                                         @NonNull ZButtonWithLoader loaderButton,
                                         @NonNull CardView infoCard,
                                         @NonNull CollapsingToolbarLayout collapsingToolbar,
                                         @NonNull LinearLayout headerContainer,
                                         @NonNull ZButton primaryButton,
                                         @NonNull ZButton secondaryButton,
                                         @NonNull GenericCartButton cartButton,
                                         @NonNull ZInputTextType4 inputText,
                                         @NonNull LinearLayout footerContainer,
                                         @NonNull BaseNitroOverlay nitroOverlay,
                                         @NonNull FrameLayout progressContainer,
                                         @NonNull DineActionProgressBinding includedCommonsBinding,
                                         @NonNull FrameLayout bannerContainer,
                                         @NonNull ZTextView headingText,
                                         @NonNull RecyclerView itemsList,
                                         @NonNull LinearLayout chipContainer,
                                         @NonNull LinearLayout actionContainer,
                                         @NonNull ZRoundedImageView coverImage,
                                         @NonNull ZTextView primaryText,
                                         @NonNull ZTextView secondaryText,
                                         @NonNull NestedScrollView scrollView,
                                         @NonNull ShimmerView shimmerView,
                                         @NonNull Toolbar mainToolbar,
                                         @NonNull ZLottieAnimationView animationView,
                                         @NonNull Toolbar secondaryToolbar,
                                         @NonNull ZIconFontTextView backIcon,
                                         @NonNull ZTextView titleText,
                                         @NonNull ZTextView subtitleText,
                                         @NonNull TooltipSnippetType3 tooltip,
                                         @NonNull LinearLayout footerBar) {
        // The constructor only stores references. The order of its parameters is what matters to
        // callers, not the order of these assignments.
        this.appBar = appBar;
        this.bottomContainer = bottomContainer;
        this.divider = divider;
        this.overlayContainer = overlayContainer;
        this.loaderButton = loaderButton;
        this.infoCard = infoCard;
        this.collapsingToolbar = collapsingToolbar;
        this.headerContainer = headerContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cartButton = cartButton;
        this.inputText = inputText;
        this.footerContainer = footerContainer;
        this.nitroOverlay = nitroOverlay;
        this.progressContainer = progressContainer;
        this.includedCommonsBinding = includedCommonsBinding;
        this.bannerContainer = bannerContainer;
        this.headingText = headingText;
        this.itemsList = itemsList;
        this.chipContainer = chipContainer;
        this.actionContainer = actionContainer;
        this.coverImage = coverImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.scrollView = scrollView;
        this.shimmerView = shimmerView;
        this.mainToolbar = mainToolbar;
        this.animationView = animationView;
        this.secondaryToolbar = secondaryToolbar;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tooltip = tooltip;
        this.footerBar = footerBar;
    }

    @NonNull
    public static DiningCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiningCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_zomato_pay_v3_cart_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiningCollapsingHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_container;
            LinearLayout v_bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainer == null) {
                break missingId;
            }
            id = R.id.divider;
            View v_divider = ViewBindings.findChildViewById(rootView, id);
            if (v_divider == null) {
                break missingId;
            }
            id = R.id.overlay_container;
            FrameLayout v_overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayContainer == null) {
                break missingId;
            }
            id = R.id.loader_button;
            ZButtonWithLoader v_loaderButton = ViewBindings.findChildViewById(rootView, id);
            if (v_loaderButton == null) {
                break missingId;
            }
            id = R.id.info_card;
            CardView v_infoCard = ViewBindings.findChildViewById(rootView, id);
            if (v_infoCard == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout v_collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.header_container;
            LinearLayout v_headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_headerContainer == null) {
                break missingId;
            }
            id = R.id.primary_button;
            ZButton v_primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            ZButton v_secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_secondaryButton == null) {
                break missingId;
            }
            id = R.id.cart_button;
            GenericCartButton v_cartButton = ViewBindings.findChildViewById(rootView, id);
            if (v_cartButton == null) {
                break missingId;
            }
            id = R.id.input_text;
            ZInputTextType4 v_inputText = ViewBindings.findChildViewById(rootView, id);
            if (v_inputText == null) {
                break missingId;
            }
            id = R.id.footer_container;
            LinearLayout v_footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_footerContainer == null) {
                break missingId;
            }
            id = R.id.nitro_overlay;
            BaseNitroOverlay v_nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (v_nitroOverlay == null) {
                break missingId;
            }
            id = R.id.progress_container;
            FrameLayout v_progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_progressContainer == null) {
                break missingId;
            }
            id = R.id.included_commons_binding;
            View v_includedCommonsBinding = ViewBindings.findChildViewById(rootView, id);
            if (v_includedCommonsBinding == null) {
                break missingId;
            }
            id = R.id.banner_container;
            FrameLayout v_bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bannerContainer == null) {
                break missingId;
            }
            id = R.id.heading_text;
            ZTextView v_headingText = ViewBindings.findChildViewById(rootView, id);
            if (v_headingText == null) {
                break missingId;
            }
            id = R.id.items_list;
            RecyclerView v_itemsList = ViewBindings.findChildViewById(rootView, id);
            if (v_itemsList == null) {
                break missingId;
            }
            id = R.id.chip_container;
            LinearLayout v_chipContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_chipContainer == null) {
                break missingId;
            }
            id = R.id.action_container;
            LinearLayout v_actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_actionContainer == null) {
                break missingId;
            }
            id = R.id.cover_image;
            ZRoundedImageView v_coverImage = ViewBindings.findChildViewById(rootView, id);
            if (v_coverImage == null) {
                break missingId;
            }
            id = R.id.primary_text;
            ZTextView v_primaryText = ViewBindings.findChildViewById(rootView, id);
            if (v_primaryText == null) {
                break missingId;
            }
            id = R.id.secondary_text;
            ZTextView v_secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (v_secondaryText == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView v_scrollView = ViewBindings.findChildViewById(rootView, id);
            if (v_scrollView == null) {
                break missingId;
            }
            id = R.id.shimmer_view;
            ShimmerView v_shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerView == null) {
                break missingId;
            }
            id = R.id.main_toolbar;
            Toolbar v_mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_mainToolbar == null) {
                break missingId;
            }
            id = R.id.animation_view;
            ZLottieAnimationView v_animationView = ViewBindings.findChildViewById(rootView, id);
            if (v_animationView == null) {
                break missingId;
            }
            id = R.id.secondary_toolbar;
            Toolbar v_secondaryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_secondaryToolbar == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ZIconFontTextView v_backIcon = ViewBindings.findChildViewById(rootView, id);
            if (v_backIcon == null) {
                break missingId;
            }
            id = R.id.title_text;
            ZTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            ZTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.tooltip;
            TooltipSnippetType3 v_tooltip = ViewBindings.findChildViewById(rootView, id);
            if (v_tooltip == null) {
                break missingId;
            }
            id = R.id.footer_bar;
            LinearLayout v_footerBar = ViewBindings.findChildViewById(rootView, id);
            if (v_footerBar == null) {
                break missingId;
            }
            return new DiningCollapsingHeaderBinding((AppBarLayout) rootView, v_bottomContainer, v_divider, v_overlayContainer, v_loaderButton, v_infoCard, v_collapsingToolbar, v_headerContainer, v_primaryButton, v_secondaryButton, v_cartButton, v_inputText, v_footerContainer, v_nitroOverlay, v_progressContainer, DineActionProgressBinding.bind(v_includedCommonsBinding), v_bannerContainer, v_headingText, v_itemsList, v_chipContainer, v_actionContainer, v_coverImage, v_primaryText, v_secondaryText, v_scrollView, v_shimmerView, v_mainToolbar, v_animationView, v_secondaryToolbar, v_backIcon, v_titleText, v_subtitleText, v_tooltip, v_footerBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public AppBarLayout getRoot() {
        return appBar;
    }
}
