/*
 * View binding for the fragment_experience_page layout. inflate builds the view tree, and bind
 * looks up each required child by ID, then exposes those views, plus nested CardLayoutBinding and
 * DiningToolbarBinding objects, as public final fields, with the AppBarLayout root returned by
 * getRoot. bind fails fast with a NullPointerException naming the first missing ID, so the layout
 * and this class must keep the same IDs and view types.
 */
package com.zomato.dining.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zomato.android.zcommons.qrscan.view.QRBackgroundView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public final class AppBarBinding implements ViewBinding {

    /**
     * Nested binding built from the view with ID bottom_binding; DiningToolbarBinding.bind can
     * throw for its own missing children.
     */
    @NonNull
    public final DiningToolbarBinding bottomBinding;

    /**
     * The root view itself, cast in bind rather than found by ID; distinct from appbar, a
     * FrameLayout child with ID appbar.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ZMultiLineButton actionButton;

    @NonNull
    public final LinearLayout contentRow;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Nested binding for the view with ID header_binding; header holds a second CardLayoutBinding
     * bound from another view.
     */
    @NonNull
    public final CardLayoutBinding headerBinding;

    @NonNull
    public final BaseNitroOverlay overlay;

    @NonNull
    public final Container videoContainer;

    @NonNull
    public final ShimmerView shimmer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Child FrameLayout with ID appbar, not the AppBarLayout root held in appBar.
     */
    @NonNull
    public final FrameLayout appbar;

    @NonNull
    public final QRBackgroundView backgroundView;

    @NonNull
    public final ZMultiLineButton bottomButton;

    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * Second CardLayoutBinding, bound from the view with ID header and kept separate from
     * headerBinding.
     */
    @NonNull
    public final CardLayoutBinding header;

    /**
     * Second DiningToolbarBinding, bound from the view with ID header_icons and kept separate from
     * bottomBinding.
     */
    @NonNull
    public final DiningToolbarBinding headerIcons;

    @NonNull
    public final FrameLayout loaderContainer;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * Bound from rv_experience_page, while recyclerView comes from recycler_view; both are
     * ZTouchInterceptRecyclerView, so only the ID tells them apart.
     */
    @NonNull
    public final ZTouchInterceptRecyclerView rvExperiencePage;

    /**
     * Bound from shimmer_view; shimmer is a separate ShimmerView bound from shimmer.
     */
    @NonNull
    public final ShimmerView shimmerView;

    /**
     * Stores the views as given without checks, since bind is the path that verifies them; the
     * argument order differs from the field order, so callers must follow the parameter list.
     */
    public AppBarBinding(@NonNull AppBarLayout appBar, @NonNull ZMultiLineButton actionButton, @NonNull LinearLayout contentRow, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CardLayoutBinding headerBinding, @NonNull DiningToolbarBinding bottomBinding, @NonNull BaseNitroOverlay overlay, @NonNull Container videoContainer, @NonNull ShimmerView shimmer, @NonNull Toolbar toolbar, @NonNull FrameLayout appbar, @NonNull QRBackgroundView backgroundView, @NonNull ZMultiLineButton bottomButton, @NonNull FrameLayout bottomContainer, @NonNull CardLayoutBinding header, @NonNull DiningToolbarBinding headerIcons, @NonNull FrameLayout loaderContainer, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull ZTouchInterceptRecyclerView rvExperiencePage, @NonNull ShimmerView shimmerView) {
        this.appbar = appbar;
        this.backgroundView = backgroundView;
        this.bottomButton = bottomButton;
        this.bottomContainer = bottomContainer;
        this.header = header;
        this.headerIcons = headerIcons;
        this.loaderContainer = loaderContainer;
        this.recyclerView = recyclerView;
        this.rvExperiencePage = rvExperiencePage;
        this.shimmerView = shimmerView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.contentRow = contentRow;
        this.collapsingToolbar = collapsingToolbar;
        this.headerBinding = headerBinding;
        this.bottomBinding = bottomBinding;
        this.overlay = overlay;
        this.videoContainer = videoContainer;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand, so the binding is built the same way
        // either way; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_experience_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID being
        // searched, which the code after the block turns into the error message.
        missingId: {
            id = R.id.action_button;
            ZMultiLineButton v_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (v_actionButton == null) {
                break missingId;
            }
            id = R.id.content_row;
            LinearLayout v_contentRow = ViewBindings.findChildViewById(rootView, id);
            if (v_contentRow == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout v_collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.header_binding;
            // Fetched as a plain View because CardLayoutBinding.bind wraps it later, only after
            // every direct lookup has passed.
            View v_headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (v_headerBinding == null) {
                break missingId;
            }
            id = R.id.bottom_binding;
            View v_bottomBinding = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomBinding == null) {
                break missingId;
            }
            id = R.id.overlay;
            BaseNitroOverlay v_overlay = ViewBindings.findChildViewById(rootView, id);
            if (v_overlay == null) {
                break missingId;
            }
            id = R.id.video_container;
            Container v_videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_videoContainer == null) {
                break missingId;
            }
            id = R.id.shimmer;
            ShimmerView v_shimmer = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar v_toolbar = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbar == null) {
                break missingId;
            }
            id = R.id.appbar;
            FrameLayout v_appbar = ViewBindings.findChildViewById(rootView, id);
            if (v_appbar == null) {
                break missingId;
            }

            id = R.id.background_view;
            QRBackgroundView v_backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (v_backgroundView == null) {
                break missingId;
            }

            id = R.id.bottom_button;
            ZMultiLineButton v_bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomButton == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            FrameLayout v_bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomContainer == null) {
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

            id = R.id.loader_container;
            FrameLayout v_loaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_loaderContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_experience_page;
            ZTouchInterceptRecyclerView v_rvExperiencePage = ViewBindings.findChildViewById(rootView, id);
            if (v_rvExperiencePage == null) {
                break missingId;
            }

            id = R.id.shimmer_view;
            ShimmerView v_shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (v_shimmerView == null) {
                break missingId;
            }

            // A missing child inside a nested binding surfaces here as that binding's own
            // exception, and the root cast throws ClassCastException unless the layout root is an
            // AppBarLayout.
            return new AppBarBinding((AppBarLayout) rootView, v_actionButton, v_contentRow, v_collapsingToolbar, CardLayoutBinding.bind(v_headerBinding), DiningToolbarBinding.bind(v_bottomBinding), v_overlay, v_videoContainer, v_shimmer, v_toolbar, v_appbar, v_backgroundView, v_bottomButton, v_bottomContainer, CardLayoutBinding.bind(v_header), DiningToolbarBinding.bind(v_headerIcons), v_loaderContainer, v_recyclerView, v_rvExperiencePage, v_shimmerView);
        }
        // Lookups run in the order above, so only the first missing view is named, for example as
        // package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public AppBarLayout getRoot() {
        // Returns the AppBarLayout root, not the appbar FrameLayout child.
        return appBar;
    }
}
