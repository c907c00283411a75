/*
 * Binds the alert_bottom_sheet layout through inflate and bind. bind requires a filled button, an
 * outlined button, a subtitle and a title beneath a ConstraintLayout root. The constructor
 * receives those four views but stores only the root, so getRoot is the only view this binding
 * exposes.
 */
package com.application.zomato.eduikit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class TwoButtonTextBinding implements androidx.viewbinding.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The four child arguments are accepted and discarded; only rootView is assigned.
     */
    public TwoButtonTextBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton buttonFilled,
            @NonNull ZButton buttonOutlined, @NonNull StaticTextView subtitle,
            @NonNull StaticTextView title) {
        this.rootView = rootView;
    }

    @NonNull
    public static TwoButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. attachToParent true needs a non-null parent, because addView
        // is then called on it.
        View root = inflater.inflate(R.layout.alert_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonTextBinding bind(@NonNull View rootView) {
        int id;
        // Even though the children are not kept, each must exist. bind checks button_filled,
        // button_outlined, subtitle and title in that order and throws, naming the first that is
        // absent.
        missingId: {
            id = R.id.button_filled;
            ZButton v_buttonFilled = ViewBindings.findChildViewById(rootView, id);
            if (v_buttonFilled == null) {
                break missingId;
            }
            id = R.id.button_outlined;
            ZButton v_buttonOutlined = ViewBindings.findChildViewById(rootView, id);
            if (v_buttonOutlined == null) {
                break missingId;
            }
            id = R.id.subtitle;
            StaticTextView v_subtitle = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            StaticTextView v_title = ViewBindings.findChildViewById(rootView, id);
            if (v_title == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all four lookups have passed.
            return new TwoButtonTextBinding((ConstraintLayout) rootView, v_buttonFilled, v_buttonOutlined, v_subtitle, v_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
