/*
 * View binding for the fragment_respage_v2 layout, which has a CoordinatorLayout root. bind looks
 * up each required child by ID in a fixed order, builds nested bindings for the children that are
 * bound layouts, and passes everything positionally to the constructor; the first missing ID stops
 * it with a NullPointerException naming that ID. Several pairs of fields share a view class and
 * differ only by ID, such as appBar and appbar or overlay and nitroOverlay, so each field must be
 * matched to its ID in bind rather than guessed from its name. getRoot returns the coordinator
 * root.
 */
package com.zomato.dining.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.lottie.LottieImageView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.dining.databinding.LayoutRespageToolbarBinding;
import com.zomato.dining.databinding.LayoutRespageHeaderMediaBinding;
import com.zomato.dining.databinding.LayoutRespageHeaderOverlayBinding;
import com.zomato.dining.databinding.LayoutRespageBottomBinding;

public final class CoordinatorBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to CoordinatorLayout; every other field is found beneath it.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * AppBarLayout bound from app_bar; appbar is a second AppBarLayout bound from appbar.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout frame;

    /**
     * Bound from primary_button, and secondaryButton from secondary_button; the buttons further
     * down come from other IDs.
     */
    @NonNull
    public final ZMultiLineButton primaryButton;

    @NonNull
    public final ZMultiLineButton secondaryButton;

    @NonNull
    public final LinearLayout leftRow;

    @NonNull
    public final LinearLayout rightRow;

    /**
     * An android.widget.Space bound from spacer, so a view of another class under that ID fails
     * the cast in bind.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Lottie image view bound from loader; loadingFrame and loadingView are separate FrameLayouts
     * with their own IDs.
     */
    @NonNull
    public final LottieImageView loader;

    /**
     * Nested binding from the view with ID body_binding, built only after every lookup has
     * succeeded.
     */
    @NonNull
    public final DiningSingleSnippetBinding bodyBinding;

    /**
     * Nested binding from footer_binding, built in the final constructor call like bodyBinding.
     */
    @NonNull
    public final DiningToolbarBinding footerBinding;

    /**
     * Nested binding from inner_binding, also built in the final constructor call.
     */
    @NonNull
    public final DiningOverflowPagerBinding innerBinding;

    /**
     * BaseNitroOverlay from overlay; nitroOverlay is another instance bound from nitro_overlay.
     */
    @NonNull
    public final BaseNitroOverlay overlay;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout snippetFrame;

    /**
     * SingleSnippetLayout from snippet; snackbarSnippet and bottomRecycler are two more
     * SingleSnippetLayouts from snackbar_snippet and bottom_recycler.
     */
    @NonNull
    public final SingleSnippetLayout snippet;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final FrameLayout loadingFrame;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Second AppBarLayout, bound from appbar and distinct from appBar.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final ZRoundedImageView floatingButton;

    /**
     * Nested binding from the view with ID header; headerV2 comes from header_v_2 and uses a
     * different binding class.
     */
    @NonNull
    public final LayoutRespageV2HeaderBinding header;

    @NonNull
    public final LayoutRespageHeaderIconsBinding headerIcons;

    @NonNull
    public final LayoutRespageHeaderV2Binding headerV2;

    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    @NonNull
    public final FrameLayout recyclerViewContainer;

    @NonNull
    public final FrameLayout shimmerContainer;

    @NonNull
    public final FrameLayout snackbarContainer;

    @NonNull
    public final SingleSnippetLayout snackbarSnippet;

    @NonNull
    public final FrameLayout tabLayoutCover;

    /**
     * LinearLayout bound from tabs; tabLayoutCover is a FrameLayout bound from tab_layout_cover.
     */
    @NonNull
    public final LinearLayout tabs;

    /**
     * Nested binding from toolbar_layout; unlike the earlier nested bindings, it and the next
     * three are bound during the lookups, right after their own view is found.
     */
    @NonNull
    public final LayoutRespageToolbarBinding toolbarLayout;

    @NonNull
    public final LayoutRespageHeaderMediaBinding headerLayout;

    @NonNull
    public final LayoutRespageHeaderOverlayBinding headerOverlay;

    @NonNull
    public final LayoutRespageBottomBinding bottomLayout;

    /**
     * button1, button2, leftButton and rightButton are further ZMultiLineButtons bound from
     * button1, button2, left_button and right_button, apart from primaryButton and
     * secondaryButton.
     */
    @NonNull
    public final ZMultiLineButton button1;

    @NonNull
    public final ZMultiLineButton button2;

    @NonNull
    public final ZMultiLineButton leftButton;

    @NonNull
    public final ZMultiLineButton rightButton;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout errorContainer;

    /**
     * Plain View from button_divider, so any view class under that ID passes bind.
     */
    @NonNull
    public final View buttonDivider;

    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * Typed as SingleSnippetLayout and bound from bottom_recycler; a view of another class there
     * fails the cast in bind.
     */
    @NonNull
    public final SingleSnippetLayout bottomRecycler;

    @NonNull
    public final FrameLayout loadingView;

    @NonNull
    public final FrameLayout headerContainer;

    /**
     * Nested bindings from collapsed_header and sticky_banner are built in the final constructor
     * call, after every lookup has succeeded.
     */
    @NonNull
    public final LayoutRespageCollapsedHeaderBinding collapsedHeader;

    @NonNull
    public final LayoutRespageStickyBannerBinding stickyBanner;

    /**
     * Stores each argument as given with no checks; the order of assignments has no effect, but
     * parameter positions do: bind must follow them, and swapping two same-typed neighbours would
     * compile yet bind the wrong views.
     */
    public CoordinatorBinding(@NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout appBar, @NonNull FrameLayout frame, @NonNull ZMultiLineButton primaryButton, @NonNull ZMultiLineButton secondaryButton, @NonNull LinearLayout leftRow, @NonNull LinearLayout rightRow, @NonNull Space spacer, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LottieImageView loader, @NonNull DiningSingleSnippetBinding bodyBinding, @NonNull DiningToolbarBinding footerBinding, @NonNull DiningOverflowPagerBinding innerBinding, @NonNull BaseNitroOverlay overlay, @NonNull FrameLayout contentFrame, @NonNull FrameLayout snippetFrame, @NonNull SingleSnippetLayout snippet, @NonNull FrameLayout headerFrame, @NonNull FrameLayout loadingFrame, @NonNull Toolbar toolbar, @NonNull AppBarLayout appbar, @NonNull FrameLayout bottomContainer, @NonNull ZRoundedImageView floatingButton, @NonNull LayoutRespageV2HeaderBinding header, @NonNull LayoutRespageHeaderIconsBinding headerIcons, @NonNull LayoutRespageHeaderV2Binding headerV2, @NonNull BaseNitroOverlay nitroOverlay, @NonNull FrameLayout recyclerViewContainer, @NonNull FrameLayout shimmerContainer, @NonNull FrameLayout snackbarContainer, @NonNull SingleSnippetLayout snackbarSnippet, @NonNull FrameLayout tabLayoutCover, @NonNull LinearLayout tabs, @NonNull LayoutRespageToolbarBinding toolbarLayout, @NonNull LayoutRespageHeaderMediaBinding headerLayout, @NonNull LayoutRespageHeaderOverlayBinding headerOverlay, @NonNull LayoutRespageBottomBinding bottomLayout, @NonNull ZMultiLineButton button1, @NonNull ZMultiLineButton button2, @NonNull ZMultiLineButton leftButton, @NonNull ZMultiLineButton rightButton, @NonNull FrameLayout overlayContainer, @NonNull FrameLayout contentLayout, @NonNull FrameLayout errorContainer, @NonNull View buttonDivider, @NonNull LinearLayout buttonsLayout, @NonNull SingleSnippetLayout bottomRecycler, @NonNull FrameLayout loadingView, @NonNull FrameLayout headerContainer, @NonNull LayoutRespageCollapsedHeaderBinding collapsedHeader, @NonNull LayoutRespageStickyBannerBinding stickyBanner) {
        this.appbar = appbar;
        this.bottomContainer = bottomContainer;
        this.floatingButton = floatingButton;
        this.header = header;
        this.headerIcons = headerIcons;
        this.headerV2 = headerV2;
        this.nitroOverlay = nitroOverlay;
        this.recyclerViewContainer = recyclerViewContainer;
        this.shimmerContainer = shimmerContainer;
        this.snackbarContainer = snackbarContainer;
        this.snackbarSnippet = snackbarSnippet;
        this.tabLayoutCover = tabLayoutCover;
        this.tabs = tabs;
        this.coordinator = coordinator;
        this.appBar = appBar;
        this.frame = frame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.spacer = spacer;
        this.collapsingToolbar = collapsingToolbar;
        this.loader = loader;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.innerBinding = innerBinding;
        this.overlay = overlay;
        this.contentFrame = contentFrame;
        this.snippetFrame = snippetFrame;
        this.snippet = snippet;
        this.headerFrame = headerFrame;
        this.loadingFrame = loadingFrame;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.headerLayout = headerLayout;
        this.headerOverlay = headerOverlay;
        this.bottomLayout = bottomLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.overlayContainer = overlayContainer;
        this.contentLayout = contentLayout;
        this.errorContainer = errorContainer;
        this.buttonDivider = buttonDivider;
        this.buttonsLayout = buttonsLayout;
        this.bottomRecycler = bottomRecycler;
        this.loadingView = loadingView;
        this.headerContainer = headerContainer;
        this.collapsedHeader = collapsedHeader;
        this.stickyBanner = stickyBanner;
    }

    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand only when asked, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_respage_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still set to the searched ID,
        // which the code after the block turns into the error message.
        missingId: {
            // The lookup order decides which ID is reported when several views are missing; only
            // the first is named.
            id = R.id.app_bar;
            // findChildViewById is unchecked, so a view of another class under an ID throws
            // ClassCastException at its assignment rather than the NullPointerException below.
            AppBarLayout v_appBar = ViewBindings.findChildViewById(rootView, id);
            if (v_appBar == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout v_frame = ViewBindings.findChildViewById(rootView, id);
            if (v_frame == null) {
                break missingId;
            }
            id = R.id.primary_button;
            ZMultiLineButton v_primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_primaryButton == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            ZMultiLineButton v_secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_secondaryButton == null) {
                break missingId;
            }
            id = R.id.left_row;
            LinearLayout v_leftRow = ViewBindings.findChildViewById(rootView, id);
            if (v_leftRow == null) {
                break missingId;
            }
            id = R.id.right_row;
            LinearLayout v_rightRow = ViewBindings.findChildViewById(rootView, id);
            if (v_rightRow == null) {
                break missingId;
            }
            id = R.id.spacer;
            Space v_spacer = ViewBindings.findChildViewById(rootView, id);
            if (v_spacer == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout v_collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.loader;
            LottieImageView v_loader = ViewBindings.findChildViewById(rootView, id);
            if (v_loader == null) {
                break missingId;
            }
            id = R.id.body_binding;
            // Fetched as a plain View because DiningSingleSnippetBinding.bind wraps it only in the
            // final constructor call.
            View v_bodyBinding = ViewBindings.findChildViewById(rootView, id);
            if (v_bodyBinding == null) {
                break missingId;
            }
            id = R.id.footer_binding;
            View v_footerBinding = ViewBindings.findChildViewById(rootView, id);
            if (v_footerBinding == null) {
                break missingId;
            }
            id = R.id.inner_binding;
            View v_innerBinding = ViewBindings.findChildViewById(rootView, id);
            if (v_innerBinding == null) {
                break missingId;
            }
            id = R.id.overlay;
            BaseNitroOverlay v_overlay = ViewBindings.findChildViewById(rootView, id);
            if (v_overlay == null) {
                break missingId;
            }
            id = R.id.content_frame;
            FrameLayout v_contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (v_contentFrame == null) {
                break missingId;
            }
            id = R.id.snippet_frame;
            FrameLayout v_snippetFrame = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetFrame == null) {
                break missingId;
            }
            id = R.id.snippet;
            SingleSnippetLayout v_snippet = ViewBindings.findChildViewById(rootView, id);
            if (v_snippet == null) {
                break missingId;
            }
            id = R.id.header_frame;
            FrameLayout v_headerFrame = ViewBindings.findChildViewById(rootView, id);
            if (v_headerFrame == null) {
                break missingId;
            }
            id = R.id.loading_frame;
            FrameLayout v_loadingFrame = ViewBindings.findChildViewById(rootView, id);
            if (v_loadingFrame == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar v_toolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbar == null) {
                break missingId;
            }
            id = R.id.appbar;
            AppBarLayout v_appbar = ViewBindings.findChildViewById(rootView, id);
            if (v_appbar == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            FrameLayout v_bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainer == null) {
                break missingId;
            }

            id = R.id.floating_button;
            ZRoundedImageView v_floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (v_floatingButton == null) {
                break missingId;
            }

            id = R.id.header;
            View v_header = ViewBindings.findChildViewById(rootView, id);
            if (v_header == null) {
                break missingId;
            }

            id = R.id.header_icons;
            View v_headerIcons = ViewBindings.findChildViewById(rootView, id);
            if (v_headerIcons == null) {
                break missingId;
            }

            id = R.id.header_v_2;
            View v_headerV2 = ViewBindings.findChildViewById(rootView, id);
            if (v_headerV2 == null) {
                break missingId;
            }

            id = R.id.nitro_overlay;
            BaseNitroOverlay v_nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (v_nitroOverlay == null) {
                break missingId;
            }

            id = R.id.recycler_view_container;
            FrameLayout v_recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerViewContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_container;
            FrameLayout v_shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerContainer == null) {
                break missingId;
            }

            id = R.id.snackbar_container;
            FrameLayout v_snackbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_snackbarContainer == null) {
                break missingId;
            }

            id = R.id.snackbar_snippet;
            SingleSnippetLayout v_snackbarSnippet = ViewBindings.findChildViewById(rootView, id);
            if (v_snackbarSnippet == null) {
                break missingId;
            }

            id = R.id.tab_layout_cover;
            FrameLayout v_tabLayoutCover = ViewBindings.findChildViewById(rootView, id);
            if (v_tabLayoutCover == null) {
                break missingId;
            }

            id = R.id.tabs;
            LinearLayout v_tabs = ViewBindings.findChildViewById(rootView, id);
            if (v_tabs == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View v_toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarLayout == null) {
                break missingId;
            }
            // Bound at once, so a missing child inside toolbar_layout throws from
            // LayoutRespageToolbarBinding.bind before later IDs such as header_layout are checked.
            LayoutRespageToolbarBinding binding_toolbarLayout = LayoutRespageToolbarBinding.bind(v_toolbarLayout);

            id = R.id.header_layout;
            View v_headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_headerLayout == null) {
                break missingId;
            }
            // Bound at once as well, before header_overlay is looked up.
            LayoutRespageHeaderMediaBinding binding_headerLayout = LayoutRespageHeaderMediaBinding.bind(v_headerLayout);

            id = R.id.header_overlay;
            View v_headerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (v_headerOverlay == null) {
                break missingId;
            }
            // Bound at once, before bottom_layout is looked up.
            LayoutRespageHeaderOverlayBinding binding_headerOverlay = LayoutRespageHeaderOverlayBinding.bind(v_headerOverlay);

            id = R.id.bottom_layout;
            View v_bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomLayout == null) {
                break missingId;
            }
            // The last nested binding created during the lookups; the ones that remain are created
            // in the constructor call below.
            LayoutRespageBottomBinding binding_bottomLayout = LayoutRespageBottomBinding.bind(v_bottomLayout);

            id = R.id.button1;
            ZMultiLineButton v_button1 = ViewBindings.findChildViewById(rootView, id);
            if (v_button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            ZMultiLineButton v_button2 = ViewBindings.findChildViewById(rootView, id);
            if (v_button2 == null) {
                break missingId;
            }

            id = R.id.left_button;
            ZMultiLineButton v_leftButton = ViewBindings.findChildViewById(rootView, id);
            if (v_leftButton == null) {
                break missingId;
            }

            id = R.id.right_button;
            ZMultiLineButton v_rightButton = ViewBindings.findChildViewById(rootView, id);
            if (v_rightButton == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout v_overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_overlayContainer == null) {
                break missingId;
            }

            id = R.id.content_layout;
            FrameLayout v_contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_contentLayout == null) {
                break missingId;
            }

            id = R.id.error_container;
            FrameLayout v_errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_errorContainer == null) {
                break missingId;
            }

            id = R.id.button_divider;
            View v_buttonDivider = ViewBindings.findChildViewById(rootView, id);
            if (v_buttonDivider == null) {
                break missingId;
            }

            id = R.id.buttons_layout;
            LinearLayout v_buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_buttonsLayout == null) {
                break missingId;
            }

            id = R.id.bottom_recycler;
            SingleSnippetLayout v_bottomRecycler = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomRecycler == null) {
                break missingId;
            }

            id = R.id.loading_view;
            FrameLayout v_loadingView = ViewBindings.findChildViewById(rootView, id);
            if (v_loadingView == null) {
                break missingId;
            }

            id = R.id.header_container;
            FrameLayout v_headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_headerContainer == null) {
                break missingId;
            }

            id = R.id.collapsed_header;
            View v_collapsedHeader = ViewBindings.findChildViewById(rootView, id);
            if (v_collapsedHeader == null) {
                break missingId;
            }

            id = R.id.sticky_banner;
            View v_stickyBanner = ViewBindings.findChildViewById(rootView, id);
            if (v_stickyBanner == null) {
                break missingId;
            }

            // The remaining nested bindings are built here, left to right, after all lookups have
            // passed; the root cast throws ClassCastException unless the layout root is a
            // CoordinatorLayout.
            return new CoordinatorBinding((CoordinatorLayout) rootView, v_appBar, v_frame, v_primaryButton, v_secondaryButton, v_leftRow, v_rightRow, v_spacer, v_collapsingToolbar, v_loader, DiningSingleSnippetBinding.bind(v_bodyBinding), DiningToolbarBinding.bind(v_footerBinding), DiningOverflowPagerBinding.bind(v_innerBinding), v_overlay, v_contentFrame, v_snippetFrame, v_snippet, v_headerFrame, v_loadingFrame, v_toolbar, v_appbar, v_bottomContainer, v_floatingButton, LayoutRespageV2HeaderBinding.bind(v_header), LayoutRespageHeaderIconsBinding.bind(v_headerIcons), LayoutRespageHeaderV2Binding.bind(v_headerV2), v_nitroOverlay, v_recyclerViewContainer, v_shimmerContainer, v_snackbarContainer, v_snackbarSnippet, v_tabLayoutCover, v_tabs, binding_toolbarLayout, binding_headerLayout, binding_headerOverlay, binding_bottomLayout, v_button1, v_button2, v_leftButton, v_rightButton, v_overlayContainer, v_contentLayout, v_errorContainer, v_buttonDivider, v_buttonsLayout, v_bottomRecycler, v_loadingView, v_headerContainer, LayoutRespageCollapsedHeaderBinding.bind(v_collapsedHeader), LayoutRespageStickyBannerBinding.bind(v_stickyBanner));
        }
        // Reached only after a break: id holds the missing view's ID, shown in the message as its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout root, not either AppBarLayout.
        return coordinator;
    }
}
