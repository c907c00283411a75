/*
 * Holds a ConstraintLayout root and two StaticTextView views supplied by the caller, with no
 * lookup of its own.
 */
package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StaticTextView firstText;

    @NonNull
    public final StaticTextView secondText;

    /**
     * The two StaticTextView parameters can be swapped without a compile error.
     */
    public TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull StaticTextView firstText, @NonNull StaticTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
