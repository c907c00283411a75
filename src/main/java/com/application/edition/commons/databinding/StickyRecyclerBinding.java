package com.application.edition.commons.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.edition.commons.utils.sticky.CollapsingStickyLayout;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Binding rooted at a CoordinatorLayout with top and bottom frames, a sticky collapsing layout and
 * a list.
 */
public final class StickyRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final ZButtonWithLoader button;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final CollapsingStickyLayout stickyLayout;

    /**
     * frameTop and frameBottom are both FrameLayout; swapping them compiles, so keep this order
     * aligned with callers.
     */
    public StickyRecyclerBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull FrameLayout frameTop,
                                 @NonNull ZButtonWithLoader button,
                                 @NonNull FrameLayout frameBottom,
                                 @NonNull SingleSnippetLayout snippetLayout,
                                 @NonNull NoContentView noContentView,
                                 @NonNull ZTouchInterceptRecyclerView recyclerView,
                                 @NonNull CollapsingStickyLayout stickyLayout) {
        this.rootView = rootView;
        this.frameTop = frameTop;
        this.button = button;
        this.frameBottom = frameBottom;
        this.snippetLayout = snippetLayout;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.stickyLayout = stickyLayout;
    }

    /**
     * Returns the CoordinatorLayout root, not either frame.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
