/*
 * View binding for the frame_icon layout: a FrameLayout root with one ZIconFontTextView found by
 * R.id.icon_view. bind() performs the lookup and throws NullPointerException naming the id when it
 * is absent. The inflate() overloads inflate the layout and pass its root to bind().
 */
package com.zomato.android.zcommons.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class FrameIconBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final FrameLayout rootLayout;

    public FrameIconBinding(@NonNull FrameLayout rootLayout, @NonNull ZIconFontTextView iconView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }

    @NonNull
    public static FrameIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameIconBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break straight to the shared error path below;
        // the String named missingId later on does not clash with this label, because labels and
        // variables live in separate namespaces.
        missingId: {
            id = R.id.icon_view;
            ZIconFontTextView v_iconView = ViewBindings.findChildViewById(rootView, id);
            if (v_iconView == null) {
                break missingId;
            }
            return new FrameIconBinding((FrameLayout) rootView, v_iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
