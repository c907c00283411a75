/*
 * Binds the app_theme_bottom_sheet layout, which holds a title, an icon text, a separator, a list
 * and an action button under a ConstraintLayout root. inflate creates the layout and calls bind.
 * bind resolves the five ids in order and builds the binding only when all are present; otherwise
 * it throws with the name of the first missing id. getRoot returns the root that bind cast.
 */
package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class RecyclerActionBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final ZIconFontTextView iconText;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final ZSeparator separator;

    @NonNull
    public final StaticTextView titleText;

    public RecyclerActionBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton actionButton,
            @NonNull ZIconFontTextView iconText, @NonNull ZTouchInterceptRecyclerView recyclerView,
            @NonNull ZSeparator separator, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconText = iconText;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.titleText = titleText;
    }

    @NonNull
    public static RecyclerActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. A non-null parent is needed when attachToParent is true,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.app_theme_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerActionBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of the labelled block with id still set to the failing id.
        // If every lookup succeeds, the return inside the block is reached and the throw below
        // never runs.
        missingId: {
            id = R.id.action_button;
            ZButton v_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (v_actionButton == null) {
                break missingId;
            }
            id = R.id.icon_text;
            ZIconFontTextView v_iconText = ViewBindings.findChildViewById(rootView, id);
            if (v_iconText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView v_recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (v_recyclerView == null) {
                break missingId;
            }
            // The generic result is cast to the declared type. A view of another class under this
            // id therefore fails with ClassCastException rather than the missing-view error.
            id = R.id.separator;
            ZSeparator v_separator = ViewBindings.findChildViewById(rootView, id);
            if (v_separator == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws after all five lookups have
            // succeeded.
            return new RecyclerActionBinding((ConstraintLayout) rootView, v_actionButton, v_iconText, v_recyclerView, v_separator, v_titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
