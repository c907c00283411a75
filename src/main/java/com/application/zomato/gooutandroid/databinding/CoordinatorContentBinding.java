/*
 * Groups a CoordinatorLayout root with a FrameLayout container, a retry button with loader, a
 * NoContentView and a touch-intercepting recycler view, and exposes the root through getRoot.
 */
package com.application.zomato.gooutandroid.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public final class CoordinatorContentBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ZButtonWithLoader retryButton;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * The constructor is the only way to create an instance, so callers must already hold every
     * view; the final fields keep whatever references are passed.
     */
    public CoordinatorContentBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container, @NonNull ZButtonWithLoader retryButton, @NonNull NoContentView noContentView, @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.retryButton = retryButton;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
