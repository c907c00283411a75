package com.jalmevel.dining.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included bottom bar, whose only exposed view is its ConstraintLayout root.
 */
public final class CartIncludeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public CartIncludeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }
}
