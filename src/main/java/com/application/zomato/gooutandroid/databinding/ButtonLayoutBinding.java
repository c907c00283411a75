package com.application.zomato.gooutandroid.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;

/**
 * Holds only the button of a ConstraintLayout-rooted layout.
 */
public final class ButtonLayoutBinding implements ViewBinding {

    @NonNull
    public final ZButton button;

    /**
     * rootView is accepted but not stored. Only the button is kept.
     */
    public ButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton button) {
        this.button = button;
    }
}
