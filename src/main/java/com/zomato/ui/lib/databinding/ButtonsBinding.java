/*
 * Keeps typed references to the three buttons and three divider views of a TextButtonType5Snippet
 * so callers can show, hide or style them directly.
 */
package com.zomato.ui.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonType5Snippet;

public final class ButtonsBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final View firstDivider;

    @NonNull
    public final ZButton primaryButton;

    @NonNull
    public final ZButton secondaryButton;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final ZButton tertiaryButton;

    @NonNull
    public final View thirdDivider;

    /**
     * Arguments come as primary, secondary and tertiary button, then first, second and third
     * divider; since same-typed arguments are told apart only by position, callers must keep this
     * order.
     */
    public ButtonsBinding(@NonNull TextButtonType5Snippet textButtonType5Snippet, @NonNull ZButton zButton, @NonNull ZButton zButton2, @NonNull ZButton zButton3, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.primaryButton = zButton;
        this.secondaryButton = zButton2;
        this.tertiaryButton = zButton3;
        this.firstDivider = view;
        this.secondDivider = view2;
        this.thirdDivider = view3;
    }
}
