package com.application.zomato.gooutandroid.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.custom.SingleTabSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Holds the views of a screen with a search bar and title in an AppBarLayout above a recycler
 * list, plus retry and empty-state views.
 */
public final class SearchAppBarBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ZButtonWithLoader retryButton;

    @NonNull
    public final SingleSnippetLayout snippet;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final SingleTabSnippetLayout tabSnippet;

    /**
     * All references are non-null and stored in parameter order. Both the recycler and the
     * empty-state view are bound, so callers choose which one is visible.
     */
    public SearchAppBarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout container, @NonNull ZButtonWithLoader retryButton, @NonNull SingleSnippetLayout snippet, @NonNull NoContentView noContentView, @NonNull StaticTextView titleText, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull DTSearchBar searchBar, @NonNull SingleTabSnippetLayout tabSnippet) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.retryButton = retryButton;
        this.snippet = snippet;
        this.noContentView = noContentView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.tabSnippet = tabSnippet;
    }
}
