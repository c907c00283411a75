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

/**
 * View binding for the coordinator screen, with twenty non-null fields. It includes nested
 * bindings for the body, the footer and the inner pager sections.
 */
public final class CoordinatorBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ZMultiLineButton primaryButton;

    @NonNull
    public final ZMultiLineButton secondaryButton;

    @NonNull
    public final LinearLayout leftRow;

    @NonNull
    public final LinearLayout rightRow;

    @NonNull
    public final Space spacer;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LottieImageView loader;

    @NonNull
    public final DiningSingleSnippetBinding bodyBinding;

    @NonNull
    public final DiningToolbarBinding footerBinding;

    @NonNull
    public final DiningOverflowPagerBinding innerBinding;

    @NonNull
    public final BaseNitroOverlay overlay;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout snippetFrame;

    @NonNull
    public final SingleSnippetLayout snippet;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final FrameLayout loadingFrame;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Many of the arguments are FrameLayouts or ZMultiLineButtons, so swapping two of them still
     * compiles; keep the order the same as the assignments below.
     */
    public CoordinatorBinding(@NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout appBar, @NonNull FrameLayout frame, @NonNull ZMultiLineButton primaryButton, @NonNull ZMultiLineButton secondaryButton, @NonNull LinearLayout leftRow, @NonNull LinearLayout rightRow, @NonNull Space spacer, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LottieImageView loader, @NonNull DiningSingleSnippetBinding bodyBinding, @NonNull DiningToolbarBinding footerBinding, @NonNull DiningOverflowPagerBinding innerBinding, @NonNull BaseNitroOverlay overlay, @NonNull FrameLayout contentFrame, @NonNull FrameLayout snippetFrame, @NonNull SingleSnippetLayout snippet, @NonNull FrameLayout headerFrame, @NonNull FrameLayout loadingFrame, @NonNull Toolbar toolbar) {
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
    }
}
