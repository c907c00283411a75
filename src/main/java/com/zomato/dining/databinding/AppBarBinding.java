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

/**
 * View binding for the app bar screen. It nests the header CardLayoutBinding and the bottom
 * toolbar binding, and both are passed in already built.
 */
public final class AppBarBinding implements ViewBinding {

    @NonNull
    public final DiningToolbarBinding bottomBinding;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ZMultiLineButton actionButton;

    @NonNull
    public final LinearLayout contentRow;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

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
     * The nested bindings are passed in the fifth and sixth positions. The field declaration order
     * is different from this, so follow the constructor signature when you call it.
     */
    public AppBarBinding(@NonNull AppBarLayout appBar, @NonNull ZMultiLineButton actionButton, @NonNull LinearLayout contentRow, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CardLayoutBinding headerBinding, @NonNull DiningToolbarBinding bottomBinding, @NonNull BaseNitroOverlay overlay, @NonNull Container videoContainer, @NonNull ShimmerView shimmer, @NonNull Toolbar toolbar) {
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_experience_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View rootView) {
        int id;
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
            return new AppBarBinding((AppBarLayout) rootView, v_actionButton, v_contentRow, v_collapsingToolbar, CardLayoutBinding.bind(v_headerBinding), DiningToolbarBinding.bind(v_bottomBinding), v_overlay, v_videoContainer, v_shimmer, v_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public AppBarLayout getRoot() {
        return appBar;
    }
}
