/*
 * Holds typed references to the views of one inflated layout whose root is an AppBarLayout, so
 * callers reach views through fields instead of repeated id lookups. Both inflate overloads
 * inflate the layout and always hand the root to bind. bind looks up 55 required child ids in a
 * fixed order, wraps two included sub-layouts with DineActionProgressBinding.bind, and passes
 * everything to the constructor. It either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find, so a returned binding has no null
 * field. All fields are final and set once in the constructor, and getRoot returns the root app
 * bar.
 */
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
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * View binding with an {@link AppBarLayout} and {@link CollapsingToolbarLayout},
 * two {@link Toolbar}s and a {@link NestedScrollView} body.
 */
public final class DiningCollapsingHeaderBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root of the binding: bind casts the view it was given to AppBarLayout and passes it here,
     * and getRoot returns this same object.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout bottomContainer;

    /**
     * Typed as a plain View, so bind's lookup under R.id.divider accepts a view of any type and
     * fails only when the id is absent.
     */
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

    /**
     * One of two GenericCartButton fields; this one comes from R.id.cart_button and
     * genericCartButton from R.id.generic_cart_button, and each is set independently.
     */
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
     * Binding of an included layout: bind finds the include's root as a plain View under
     * R.id.included_commons_binding and wraps it with DineActionProgressBinding.bind, so this
     * field exposes the include's own children rather than a single view.
     */
    @NonNull
    public final DineActionProgressBinding includedCommonsBinding;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ZTextView headingText;

    /**
     * A plain RecyclerView found under R.id.items_list; it is a different field from recyclerView,
     * which is found under another id and has a subclass type.
     */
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

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final ZLottieAnimationView animationView;

    /**
     * Set independently of mainToolbar; the two Toolbar fields come from R.id.main_toolbar and
     * R.id.secondary_toolbar respectively.
     */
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

    @NonNull
    public final FrameLayout bottomStickyContainer;

    /**
     * Same type as cartButton but filled from the separate R.id.generic_cart_button lookup in the
     * second group of lookups.
     */
    @NonNull
    public final GenericCartButton genericCartButton;

    @NonNull
    public final FrameLayout iconsContainer;

    @NonNull
    public final FrameLayout inputAmountView;

    @NonNull
    public final FrameLayout noCvvFlowContainer;

    /**
     * Second DineActionProgressBinding, built in bind's final call from the view found under
     * R.id.pay_bill_anim_container, which is a different view than the one behind
     * includedCommonsBinding.
     */
    @NonNull
    public final DineActionProgressBinding payBillAnimContainer;

    @NonNull
    public final FrameLayout paymentFailureView;

    /**
     * Plain View, so any view type carrying R.id.pg_failure satisfies bind.
     */
    @NonNull
    public final View pgFailure;

    @NonNull
    public final ZTextView processingPaymentText;

    /**
     * Typed as ZTouchInterceptRecyclerView, so the view under R.id.recycler_view must be that
     * subclass; a plain RecyclerView there would fail the cast when bind assigns it.
     */
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final FrameLayout refreshProgressContainer;

    @NonNull
    public final LinearLayout ribbonContainer;

    @NonNull
    public final ZTextView ribbonTitle;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZLottieAnimationView successConfetti;

    /**
     * One of three title-like ZTextView fields, filled from R.id.title, R.id.title_text and
     * R.id.toolbar_title; they are separate views and setting one leaves the others unchanged.
     */
    @NonNull
    public final ZTextView title;

    @NonNull
    public final ZTextView toolbarSubTitle;

    @NonNull
    public final ZTextView toolbarTitle;

    /**
     * Plain View found under R.id.tooltip_anchor, separate from the tooltip field, which is filled
     * from R.id.tooltip.
     */
    @NonNull
    public final View tooltipAnchor;

    @NonNull
    public final ZTextView ribbonHeaderTitle;

    @NonNull
    public final View ribbonBackground;

    @NonNull
    public final ZRoundedImageView ribbonImage;

    /**
     * Stores each argument in the same-named field. Parameters are positional, so their order must
     * match the argument order in bind's final call, while the order of the assignments below has
     * no effect. The constructor checks nothing itself; bind guarantees non-null views, and any
     * direct caller has to supply them.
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
                                         @NonNull LinearLayout footerBar, @NonNull FrameLayout bottomStickyContainer, @NonNull GenericCartButton genericCartButton, @NonNull FrameLayout iconsContainer, @NonNull FrameLayout inputAmountView, @NonNull FrameLayout noCvvFlowContainer, @NonNull DineActionProgressBinding payBillAnimContainer, @NonNull FrameLayout paymentFailureView, @NonNull View pgFailure, @NonNull ZTextView processingPaymentText, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull FrameLayout refreshProgressContainer, @NonNull LinearLayout ribbonContainer, @NonNull ZTextView ribbonTitle, @NonNull ZTextView subtitle, @NonNull ZLottieAnimationView successConfetti, @NonNull ZTextView title, @NonNull ZTextView toolbarSubTitle, @NonNull ZTextView toolbarTitle, @NonNull View tooltipAnchor, @NonNull ZTextView ribbonHeaderTitle, @NonNull View ribbonBackground, @NonNull ZRoundedImageView ribbonImage) {
        // The assignments start at bottomStickyContainer and wrap around to the first parameters;
        // each writes one independent final field, so their order does not matter.
        this.bottomStickyContainer = bottomStickyContainer;
        this.genericCartButton = genericCartButton;
        this.iconsContainer = iconsContainer;
        this.inputAmountView = inputAmountView;
        this.noCvvFlowContainer = noCvvFlowContainer;
        this.payBillAnimContainer = payBillAnimContainer;
        this.paymentFailureView = paymentFailureView;
        this.pgFailure = pgFailure;
        this.processingPaymentText = processingPaymentText;
        this.recyclerView = recyclerView;
        this.refreshProgressContainer = refreshProgressContainer;
        this.ribbonContainer = ribbonContainer;
        this.ribbonTitle = ribbonTitle;
        this.subtitle = subtitle;
        this.successConfetti = successConfetti;
        this.title = title;
        this.toolbarSubTitle = toolbarSubTitle;
        this.toolbarTitle = toolbarTitle;
        this.tooltipAnchor = tooltipAnchor;
        this.ribbonHeaderTitle = ribbonHeaderTitle;
        this.ribbonBackground = ribbonBackground;
        this.ribbonImage = ribbonImage;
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

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static DiningCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the three-argument path never
        // calls addView here.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added by hand afterwards, so bind
     * receives the layout's own root in both cases; when attachToParent is true, parent must be
     * non-null.
     */
    @NonNull
    public static DiningCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use parent's layout params for the root
        // while returning the root itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_zomato_pay_v3_cart_sdk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same checks run whether or not the root was added to parent.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView with ViewBindings.findChildViewById in the order
     * below and builds the binding. rootView must be this layout's AppBarLayout root, or the cast
     * in the final call throws ClassCastException after every lookup has already succeeded.
     */
    @NonNull
    public static DiningCollapsingHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // The labeled block is the single failure exit: any null result breaks out to the
        // exception after the block, and only a run where all 55 lookups succeed reaches the
        // return inside it.
        missingId: {
            // Example: if the layout lacks bottom_container, the block exits here with id still at
            // R.id.bottom_container, the message reports that name, and no later id is looked up.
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
            // Each lookup's static type comes from the variable it is assigned to; if a view with
            // this id exists but is not a ZButtonWithLoader, the assignment throws
            // ClassCastException instead of the missing-view exception.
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
            // Found as a plain View because it is the root of an included layout; it becomes a
            // DineActionProgressBinding only in the final call.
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
            // A view under R.id.items_list that is not a RecyclerView fails here with
            // ClassCastException, not with the message below.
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
            // Last but one lookup of the first group; footer_bar follows, and together these 33
            // lookups fill the constructor parameters after appBar up to footerBar.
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
            // The lookups from here on fill the constructor's last 22 parameters,
            // bottomStickyContainer through ribbonImage, in the same order.
            id = R.id.bottom_sticky_container;
            FrameLayout v_bottomStickyContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomStickyContainer == null) {
                break missingId;
            }

            id = R.id.generic_cart_button;
            GenericCartButton v_genericCartButton = ViewBindings.findChildViewById(rootView, id);
            if (v_genericCartButton == null) {
                break missingId;
            }

            id = R.id.icons_container;
            FrameLayout v_iconsContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_iconsContainer == null) {
                break missingId;
            }

            id = R.id.input_amount_view;
            FrameLayout v_inputAmountView = ViewBindings.findChildViewById(rootView, id);
            if (v_inputAmountView == null) {
                break missingId;
            }

            id = R.id.no_cvv_flow_container;
            FrameLayout v_noCvvFlowContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_noCvvFlowContainer == null) {
                break missingId;
            }

            // Another included layout root, taken as a plain View and wrapped with
            // DineActionProgressBinding.bind in the final call, like included_commons_binding.
            id = R.id.pay_bill_anim_container;
            View v_payBillAnimContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_payBillAnimContainer == null) {
                break missingId;
            }

            id = R.id.payment_failure_view;
            FrameLayout v_paymentFailureView = ViewBindings.findChildViewById(rootView, id);
            if (v_paymentFailureView == null) {
                break missingId;
            }

            id = R.id.pg_failure;
            View v_pgFailure = ViewBindings.findChildViewById(rootView, id);
            if (v_pgFailure == null) {
                break missingId;
            }

            id = R.id.processing_payment_text;
            ZTextView v_processingPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (v_processingPaymentText == null) {
                break missingId;
            }

            // Must be a ZTouchInterceptRecyclerView instance; a view of another type under this id
            // fails the cast at this assignment.
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_progress_container;
            FrameLayout v_refreshProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_refreshProgressContainer == null) {
                break missingId;
            }

            id = R.id.ribbon_container;
            LinearLayout v_ribbonContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_ribbonContainer == null) {
                break missingId;
            }

            id = R.id.ribbon_title;
            ZTextView v_ribbonTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_ribbonTitle == null) {
                break missingId;
            }

            // R.id.subtitle is a separate view from subtitle_text and toolbar_sub_title, each
            // stored in its own field.
            id = R.id.subtitle;
            ZTextView v_subtitle = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle == null) {
                break missingId;
            }

            id = R.id.success_confetti;
            ZLottieAnimationView v_successConfetti = ViewBindings.findChildViewById(rootView, id);
            if (v_successConfetti == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView v_title = ViewBindings.findChildViewById(rootView, id);
            if (v_title == null) {
                break missingId;
            }

            id = R.id.toolbar_sub_title;
            ZTextView v_toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarSubTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            ZTextView v_toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tooltip_anchor;
            View v_tooltipAnchor = ViewBindings.findChildViewById(rootView, id);
            if (v_tooltipAnchor == null) {
                break missingId;
            }

            id = R.id.ribbon_header_title;
            ZTextView v_ribbonHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_ribbonHeaderTitle == null) {
                break missingId;
            }

            id = R.id.ribbon_background;
            View v_ribbonBackground = ViewBindings.findChildViewById(rootView, id);
            if (v_ribbonBackground == null) {
                break missingId;
            }

            // Last lookup; passing this check means all 55 lookups returned a view.
            id = R.id.ribbon_image;
            ZRoundedImageView v_ribbonImage = ViewBindings.findChildViewById(rootView, id);
            if (v_ribbonImage == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, with the cast root
            // first. The two include roots are bound here; this method does not look at their
            // children, so any check on them happens inside DineActionProgressBinding.bind.
            return new DiningCollapsingHeaderBinding((AppBarLayout) rootView, v_bottomContainer, v_divider, v_overlayContainer, v_loaderButton, v_infoCard, v_collapsingToolbar, v_headerContainer, v_primaryButton, v_secondaryButton, v_cartButton, v_inputText, v_footerContainer, v_nitroOverlay, v_progressContainer, DineActionProgressBinding.bind(v_includedCommonsBinding), v_bannerContainer, v_headingText, v_itemsList, v_chipContainer, v_actionContainer, v_coverImage, v_primaryText, v_secondaryText, v_scrollView, v_shimmerView, v_mainToolbar, v_animationView, v_secondaryToolbar, v_backIcon, v_titleText, v_subtitleText, v_tooltip, v_footerBar, v_bottomStickyContainer, v_genericCartButton, v_iconsContainer, v_inputAmountView, v_noCvvFlowContainer, DineActionProgressBinding.bind(v_payBillAnimContainer), v_paymentFailureView, v_pgFailure, v_processingPaymentText, v_recyclerView, v_refreshProgressContainer, v_ribbonContainer, v_ribbonTitle, v_subtitle, v_successConfetti, v_title, v_toolbarSubTitle, v_toolbarTitle, v_tooltipAnchor, v_ribbonHeaderTitle, v_ribbonBackground, v_ribbonImage);
        }
        // getResourceName turns the failing id into its full package:type/entry name, so the
        // message identifies the resource and not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as NullPointerException, with the resolved name
        // appended to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns appBar, the same object bind received as rootView.
     */
    @NonNull
    public AppBarLayout getRoot() {
        return appBar;
    }
}
