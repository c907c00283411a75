package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Binding for two buttons and a divider under one ConstraintLayout root.
 */
public final class TwoButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZButton firstButton;

    @NonNull
    public final ZButton secondButton;

    @NonNull
    public final View divider;

    /**
     * firstButton and secondButton share a type; their order here decides which field each view
     * lands in.
     */
    public TwoButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton firstButton, @NonNull ZButton secondButton, @NonNull View divider, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
