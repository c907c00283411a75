/*
 * Binds R.layout.search_list: a CoordinatorLayout root with an app bar, a no-content view, a plain
 * RecyclerView, a search bar and a tab snippet. inflate builds the tree and passes it to bind,
 * which looks up the five children in a fixed order and throws a NullPointerException naming the
 * first id not found. getRoot returns the root.
 */
package com.application.zomato.gooutandroid.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleTabSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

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

    public SearchListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull NoContentView noContentView, @NonNull RecyclerView recyclerView, @NonNull DTSearchBar searchBar, @NonNull SingleTabSnippetLayout tabSnippet) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.tabSnippet = tabSnippet;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that inflate returns the layout root for bind;
        // attachToParent true adds the root with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so when one returns null the break leaves the labeled
        // block with id still naming that view.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout v_appBar = ViewBindings.findChildViewById(rootView, id);
            if (v_appBar == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            NoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            // recycler_view is bound here as a plain RecyclerView, so any RecyclerView subclass in
            // the layout satisfies it.
            id = R.id.recycler_view;
            RecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.search_bar;
            DTSearchBar v_searchBar = ViewBindings.findChildViewById(rootView, id);
            if (v_searchBar == null) {
                break missingId;
            }
            id = R.id.tab_snippet;
            SingleTabSnippetLayout v_tabSnippet = ViewBindings.findChildViewById(rootView, id);
            if (v_tabSnippet == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, and the cast requires the root
            // to be a CoordinatorLayout.
            return new SearchListBinding((CoordinatorLayout) rootView, v_appBar, v_noContentView, v_recyclerView, v_searchBar, v_tabSnippet);
        }
        // For instance, a layout lacking tab_snippet passes the first four checks and reaches here
        // with id equal to R.id.tab_snippet.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
