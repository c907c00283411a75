/*
 * View binding for a layout whose root is a ConstraintLayout and which exposes no child views;
 * both inflate overloads funnel into bind, which just wraps the root.
 */
package com.jalmevel.dining.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class CartIncludeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public CartIncludeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static CartIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cart_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartIncludeBinding bind(@NonNull View rootView) {
        // A root of any other class throws ClassCastException here.
        return new CartIncludeBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
