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
}
