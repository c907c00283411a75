/*
 * Binds the fragment_notification_blocker layout: a ConstraintLayout with two ZButton views, a
 * divider and a StaticTextView title. inflate creates the tree and may attach it. bind looks the
 * four children up by id in constructor order and throws with the name of the first one absent.
 */
package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class TwoButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZButton firstButton;

    @NonNull
    public final ZButton secondButton;

    @NonNull
    public final View divider;

    @NonNull
    public final StaticTextView titleText;

    /**
     * firstButton and secondButton share the type ZButton, so swapping them in a call compiles and
     * exchanges the two fields.
     */
    public TwoButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton firstButton, @NonNull ZButton secondButton, @NonNull View divider, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource read is fragment_notification_blocker; with attach false, the parent only
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_notification_blocker, parent, false);
        // A null parent here with attachToParent true throws NullPointerException before bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first_button;
            ZButton v_firstButton = ViewBindings.findChildViewById(rootView, id);
            if (v_firstButton == null) {
                break missingId;
            }
            id = R.id.second_button;
            ZButton v_secondButton = ViewBindings.findChildViewById(rootView, id);
            if (v_secondButton == null) {
                break missingId;
            }
            id = R.id.divider;
            // divider is typed as plain View, so any view class under this id is accepted.
            View v_divider = ViewBindings.findChildViewById(rootView, id);
            if (v_divider == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            // Needs a ConstraintLayout at the top of the layout for the cast to succeed.
            return new TwoButtonBinding((ConstraintLayout) rootView, v_firstButton, v_secondButton, v_divider, v_titleText);
        }
        // If first_button is found but second_button is not, id holds R.id.second_button, and the
        // message ends in id/second_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
