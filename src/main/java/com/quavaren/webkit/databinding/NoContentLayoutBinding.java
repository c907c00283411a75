/*
 * View binding for a FrameLayout root holding one NoContentView. Both inflate overloads inflate
 * R.layout.fragment_webview, optionally attach it, then pass the root to bind, which finds the
 * child or throws naming the missing id.
 */
package com.quavaren.webkit.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class NoContentLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final NoContentView noContentView;

    public NoContentLayoutBinding(@NonNull FrameLayout rootView, @NonNull NoContentView noContentView) {
        this.rootView = rootView;
        this.noContentView = noContentView;
    }

    @NonNull
    public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the addView below does the attaching; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoContentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a failed lookup one exit; id still holds the id that was not
        // found.
        missingId: {
            id = R.id.no_content_view;
            NoContentView v_noContentView = ViewBindings.findChildViewById(rootView, id);
            if (v_noContentView == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new NoContentLayoutBinding((FrameLayout) rootView, v_noContentView);
        }
        // getResourceName yields the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
