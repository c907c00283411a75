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
}
