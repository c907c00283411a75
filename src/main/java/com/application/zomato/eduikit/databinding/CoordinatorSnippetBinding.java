/*
 * Binds the coordinator_snippet layout. inflate creates it, and bind finds the view under
 * toolbar_container as a SingleSnippetLayout and the app bar under app_bar_layout. Only those two
 * children are stored. The CoordinatorLayout root is passed to the constructor but not kept, and
 * this class declares no getRoot.
 */
package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class CoordinatorSnippetBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * rootView is not stored. The view found under toolbar_container arrives as coordinatorLayout
     * and is kept as snippetLayout.
     */
    public CoordinatorSnippetBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SingleSnippetLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout) {
        this.snippetLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
    }

    @NonNull
    public static CoordinatorSnippetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorSnippetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coordinator_snippet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorSnippetBinding bind(@NonNull View rootView) {
        int id;
        // toolbar_container is checked before app_bar_layout. The first id whose lookup returns
        // null stays in id and is reported below.
        missingId: {
            id = R.id.toolbar_container;
            SingleSnippetLayout v_coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_coordinatorLayout == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout v_appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (v_appBarLayout == null) {
                break missingId;
            }
            // The root must still be a CoordinatorLayout for this cast to succeed, even though the
            // constructor then drops it.
            return new CoordinatorSnippetBinding((CoordinatorLayout) rootView, v_coordinatorLayout, v_appBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
