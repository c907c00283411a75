/*
 * Wraps the icon_recycler_text layout, a ConstraintLayout with a ZIconFontTextView, a
 * ZTouchInterceptRecyclerView and a StaticTextView. inflate builds the tree and may attach it,
 * bind finds the three children by id in that order, and the constructor stores them. If a child
 * cannot be found, bind throws instead of returning.
 */
package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class IconRecyclerTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final StaticTextView textView;

    public IconRecyclerTextBinding(@NonNull ConstraintLayout rootView, @NonNull ZIconFontTextView iconView, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull StaticTextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconRecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconRecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.icon_recycler_text, parent, false);
        // attachToParent true needs a non-null parent; the view is added right after inflation,
        // and bind still runs on it afterwards.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconRecyclerTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_view;
            // Gives null when no descendant has this id, and also when rootView is not a
            // ViewGroup; in that case icon_view, the first id, is the one reported.
            ZIconFontTextView v_iconView = ViewBindings.findChildViewById(rootView, id);
            if (v_iconView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            id = R.id.text_view;
            StaticTextView v_textView = ViewBindings.findChildViewById(rootView, id);
            if (v_textView == null) {
                break missingId;
            }
            return new IconRecyclerTextBinding((ConstraintLayout) rootView, v_iconView, v_recyclerView, v_textView);
        }
        // For example, with icon_view and recycler_view present but text_view absent, id still
        // holds R.id.text_view, so the message ends in id/text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
