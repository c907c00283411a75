/*
 * View binding for the included_root layout: a ConstraintLayout root and one child found by
 * R.id.content_view, typed as plain View so any view class satisfies it. bind() returns the
 * binding or throws NullPointerException with the resource name of the missing id. Both inflate()
 * overloads end in bind().
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class IncludedRootBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final View contentView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public IncludedRootBinding(@NonNull ConstraintLayout rootLayout, @NonNull View contentView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    @NonNull
    public static IncludedRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedRootBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_view;
            View v_contentView = ViewBindings.findChildViewById(rootView, id);
            if (v_contentView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after the child is found, so a wrong root
            // type shows up as ClassCastException rather than as the missing-id message.
            return new IncludedRootBinding((ConstraintLayout) rootView, v_contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
