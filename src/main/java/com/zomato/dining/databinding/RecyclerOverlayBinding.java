/*
 * Holds an already-found set of views for a layout with an app bar, toolbar texts, a recycler view
 * and four nested bindings. It has no inflate or bind, so whoever builds it must find each view
 * and pass it to the constructor in parameter order. getRoot returns appBar; coordinator is kept
 * as an ordinary field.
 */
package com.zomato.dining.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public final class RecyclerOverlayBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ZMultiLineButton actionButton;

    @NonNull
    public final LinearLayout contentRow;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Nested DiningImageGridBinding supplied already bound by the caller, like listFooter,
     * footerSection and stickySection.
     */
    @NonNull
    public final DiningImageGridBinding listHeader;

    @NonNull
    public final DiningShimmerBinding listFooter;

    @NonNull
    public final BaseNitroOverlay overlay;

    /**
     * Kept as a field only; getRoot returns appBar instead.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * FrameLayout supplied separately from contentFrame; the two share a class, so only the
     * argument position tells them apart.
     */
    @NonNull
    public final FrameLayout emptyFrame;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ZIconFontTextView backIcon;

    /**
     * titleText and subtitleText are both ZTextView, so swapping their constructor arguments would
     * compile but show the texts in the wrong views.
     */
    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final DiningImageTextBinding footerSection;

    @NonNull
    public final DiningRecyclerBinding stickySection;

    /**
     * Stores each argument as given; the NonNull annotations are not checked at run time, so a
     * null passes straight into its field.
     */
    public RecyclerOverlayBinding(@NonNull AppBarLayout appBar, @NonNull FrameLayout contentFrame, @NonNull ZMultiLineButton actionButton, @NonNull LinearLayout contentRow, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull DiningImageGridBinding listHeader, @NonNull DiningShimmerBinding listFooter, @NonNull BaseNitroOverlay overlay, @NonNull CoordinatorLayout coordinator, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull FrameLayout emptyFrame, @NonNull Toolbar toolbar, @NonNull ZIconFontTextView backIcon, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull DiningImageTextBinding footerSection, @NonNull DiningRecyclerBinding stickySection) {
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.actionButton = actionButton;
        this.contentRow = contentRow;
        this.collapsingToolbar = collapsingToolbar;
        this.listHeader = listHeader;
        this.listFooter = listFooter;
        this.overlay = overlay;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.emptyFrame = emptyFrame;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerSection = footerSection;
        this.stickySection = stickySection;
    }

    @NonNull
    public AppBarLayout getRoot() {
        // Returns the AppBarLayout given first to the constructor.
        return appBar;
    }
}
