/*
 * Binds a CoordinatorLayout that contains two app bars, a collapsing toolbar, three
 * SingleSnippetLayouts and four frames. It implements ViewBinding, so getRoot carries @Override.
 * bind checks ten ids beneath the root in a fixed order and stops at the first missing one. It
 * then builds the binding from the root and nine of the views it found. There is no inflate
 * method, so callers inflate the layout themselves and pass its root to bind.
 */
package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ticketnew.android.ui.R;
import android.view.View;
import android.widget.FrameLayout;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Found under appbar_layout. appBarLayout below is a separate view, found under
     * app_bar_layout.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SingleSnippetLayout headerContainer;

    @NonNull
    public final SingleSnippetLayout toolbarContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout headerSnippetLayout;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final FrameLayout toolbarHolder;

    @NonNull
    public final FrameLayout toolbarLayout;

    @NonNull
    public final FrameLayout headerSnippetContainer;

    /**
     * Every argument is stored by name except appbarLayout, which becomes appBar. All ten are kept
     * as given, with no checks.
     */
    public ToolbarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull SingleSnippetLayout headerContainer,
            @NonNull SingleSnippetLayout toolbarContainer, @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout headerSnippetLayout, @NonNull SingleSnippetLayout snippetLayout, @NonNull FrameLayout toolbarHolder, @NonNull FrameLayout toolbarLayout, @NonNull FrameLayout headerSnippetContainer) {
        this.appBarLayout = appBarLayout;
        this.headerSnippetLayout = headerSnippetLayout;
        this.snippetLayout = snippetLayout;
        this.toolbarHolder = toolbarHolder;
        this.toolbarLayout = toolbarLayout;
        this.rootView = rootView;
        this.appBar = appbarLayout;
        this.headerContainer = headerContainer;
        this.toolbarContainer = toolbarContainer;
        this.headerSnippetContainer = headerSnippetContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the exception names the first id whose view is
        // absent. For example, a root lacking both toolbar_holder and toolbar_layout reports
        // toolbar_holder, because it is checked first.
        missingId: {
            id = R.id.appbar_layout;
            // R.id.appbar_layout is passed directly; it is the same value just stored in id, so a
            // failure message still names it.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.collapsingToolbar;
            // The collapsing toolbar must exist for binding to succeed, but no reference to it is
            // kept.
            if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsingToolbar) == null) {
                break missingId;
            }

            id = R.id.header_container;
            SingleSnippetLayout headerContainer = (SingleSnippetLayout) ViewBindings.findChildViewById(rootView,
                    R.id.header_container);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            SingleSnippetLayout toolbarContainer = (SingleSnippetLayout) ViewBindings.findChildViewById(rootView,
                    R.id.toolbar_container);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout v_appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_appBarLayout == null) {
                break missingId;
            }

            id = R.id.header_snippet_layout;
            FrameLayout v_headerSnippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_headerSnippetLayout == null) {
                break missingId;
            }

            id = R.id.snippet_layout;
            SingleSnippetLayout v_snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_holder;
            FrameLayout v_toolbarHolder = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarHolder == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            FrameLayout v_toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_toolbarLayout == null) {
                break missingId;
            }

            id = R.id.header_snippet_container;
            FrameLayout v_headerSnippetContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_headerSnippetContainer == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout. A root of another type throws
            // ClassCastException after all ten lookups have passed.
            return new ToolbarBinding((CoordinatorLayout) rootView, appBar, headerContainer, toolbarContainer, v_appBarLayout, v_headerSnippetLayout, v_snippetLayout, v_toolbarHolder, v_toolbarLayout, v_headerSnippetContainer);
        }
        // getResourceName gives the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
