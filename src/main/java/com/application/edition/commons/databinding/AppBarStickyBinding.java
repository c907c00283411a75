package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.edition.commons.utils.sticky.CollapsingStickyLayout;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

/**
 * Binding rooted at a CoordinatorLayout with an app bar, an image, a sticky collapsing layout, a
 * video list and two snippets.
 */
public final class AppBarStickyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ZRoundedImageView roundedImage;

    @NonNull
    public final View divider;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final DTVideoRecyclerView videoRecycler;

    @NonNull
    public final CollapsingStickyLayout stickyLayout;

    @NonNull
    public final SingleSnippetLayout secondSnippetLayout;

    /**
     * snippetLayout and secondSnippetLayout share a type, so swapping them still compiles; the
     * order here fixes which field names which view.
     */
    public AppBarStickyBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull AppBarLayout appBar,
                               @NonNull ZRoundedImageView roundedImage,
                               @NonNull View divider,
                               @NonNull SingleSnippetLayout snippetLayout,
                               @NonNull NoContentView noContentView,
                               @NonNull DTVideoRecyclerView videoRecycler,
                               @NonNull CollapsingStickyLayout stickyLayout,
                               @NonNull SingleSnippetLayout secondSnippetLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.roundedImage = roundedImage;
        this.divider = divider;
        this.snippetLayout = snippetLayout;
        this.noContentView = noContentView;
        this.videoRecycler = videoRecycler;
        this.stickyLayout = stickyLayout;
        this.secondSnippetLayout = secondSnippetLayout;
    }

    /**
     * Returns the CoordinatorLayout root given at construction.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
