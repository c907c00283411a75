package com.application.zomato.gooutandroid.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleTabSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of a search screen: a search bar and tab snippet in an AppBarLayout over a plain
 * RecyclerView, with an empty-state view.
 */
public final class SearchListBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final SingleTabSnippetLayout tabSnippet;

    /**
     * The references are stored as given. They are non-null by annotation only; nothing checks
     * them at runtime.
     */
    public SearchListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull NoContentView noContentView, @NonNull RecyclerView recyclerView, @NonNull DTSearchBar searchBar, @NonNull SingleTabSnippetLayout tabSnippet) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.tabSnippet = tabSnippet;
    }
}
