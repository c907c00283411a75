package com.application.edition.commons.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.edition.commons.utils.sticky.CollapsingStickyLayout;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;

/**
 * Binding rooted at a CoordinatorLayout with a sticky collapsing layout above a video list.
 */
public final class StickyVideoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ZButtonWithLoader button;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final DTVideoRecyclerView videoRecycler;

    @NonNull
    public final CollapsingStickyLayout stickyLayout;

    /**
     * Every argument type differs, so the compiler rejects a misordered call.
     */
    public StickyVideoBinding(@NonNull CoordinatorLayout rootView,
                              @NonNull ZButtonWithLoader button,
                              @NonNull SingleSnippetLayout snippetLayout,
                              @NonNull LinearLayout linearContainer,
                              @NonNull NoContentView noContentView,
                              @NonNull DTVideoRecyclerView videoRecycler,
                              @NonNull CollapsingStickyLayout stickyLayout) {
        this.rootView = rootView;
        this.button = button;
        this.snippetLayout = snippetLayout;
        this.linearContainer = linearContainer;
        this.noContentView = noContentView;
        this.videoRecycler = videoRecycler;
        this.stickyLayout = stickyLayout;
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
