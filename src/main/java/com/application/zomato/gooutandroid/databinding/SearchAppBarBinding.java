/*
 * Binds the views of R.layout.search_app_bar: a CoordinatorLayout root holding an app bar, a
 * FrameLayout container, a retry button with loader, a snippet layout, a no-content view, a title
 * text, a touch-intercepting recycler view, a search bar and a tab snippet. inflate creates the
 * tree and calls bind. bind looks up the nine children by id in order and throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds the binding around
 * the root cast to CoordinatorLayout. getRoot returns that root.
 */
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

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

    @NonNull
    public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attach makes inflate return the layout's own root, which bind casts.
        // When attachToParent is true the root is added by addView below, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.search_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAppBarBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, after a failed lookup leaves the labeled
        // block, it identifies the view that was absent.
        int id;
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches below rootView and returns null when no view carries the
            // id.
            AppBarLayout v_appBar = ViewBindings.findChildViewById(rootView, id);
            if (v_appBar == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout v_container = ViewBindings.findChildViewById(rootView, id);
            if (v_container == null) {
                break missingId;
            }
            id = R.id.retry_button;
            ZButtonWithLoader v_retryButton = ViewBindings.findChildViewById(rootView, id);
            if (v_retryButton == null) {
                break missingId;
            }
            id = R.id.snippet;
            SingleSnippetLayout v_snippet = ViewBindings.findChildViewById(rootView, id);
            if (v_snippet == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            NoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            // The result is cast to the declared type, so a view of another class under this id
            // would fail with ClassCastException rather than with the missing-id error.
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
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
            // Reached only after all nine lookups succeed; the root must be a CoordinatorLayout or
            // the cast throws.
            return new SearchAppBarBinding((CoordinatorLayout) rootView, v_appBar, v_container, v_retryButton, v_snippet, v_noContentView, v_titleText, v_recyclerView, v_searchBar, v_tabSnippet);
        }
        // For example, if search_bar is absent but every id before it is found, id holds
        // R.id.search_bar here and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
