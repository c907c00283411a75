/*
 * Binds the snippet_recycler layout: a ConstraintLayout holding a SingleSnippetLayout, a
 * NoContentView and a ZTouchInterceptRecyclerView. inflate builds the tree and can attach it, bind
 * finds the three children by id in constructor order, and the constructor keeps them in final
 * fields. If any child is absent, bind throws rather than return.
 */
package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class SnippetRecyclerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * Stores the views as given, with no null check at run time.
     */
    public SnippetRecyclerBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull SingleSnippetLayout snippetLayout,
                                  @NonNull NoContentView noContentView,
                                  @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.snippetLayout = snippetLayout;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnippetRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller must add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnippetRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.snippet_recycler, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnippetRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // The block is left by break on the first null lookup, so later ids are not searched once
        // one is missing.
        missingId: {
            id = R.id.snippet_layout;
            SingleSnippetLayout v_snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_snippetLayout == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            NoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            // Needs the layout's top view to be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new SnippetRecyclerBinding((ConstraintLayout) rootView, v_snippetLayout, v_noContentView, v_recyclerView);
        }
        // With snippet_layout present and no_content_view absent, id still holds
        // R.id.no_content_view, so the message ends in id/no_content_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
