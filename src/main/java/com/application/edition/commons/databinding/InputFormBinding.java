package com.application.edition.commons.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Binding for an input form with icons, texts, a text field and a submit button.
 */
public final class InputFormBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZButtonWithLoader submitButton;

    @NonNull
    public final StaticIconView startIcon;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final StaticIconView endIcon;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final StaticTextView footerText;

    /**
     * titleText, subtitleText and footerText share a type, as do startIcon and endIcon; misordered
     * calls compile, so the order here must match callers.
     */
    public InputFormBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ZButtonWithLoader submitButton,
                            @NonNull StaticIconView startIcon,
                            @NonNull StaticTextView titleText,
                            @NonNull StaticIconView endIcon,
                            @NonNull StaticTextView subtitleText,
                            @NonNull TextInputEditText inputField,
                            @NonNull StaticTextView footerText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.startIcon = startIcon;
        this.titleText = titleText;
        this.endIcon = endIcon;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.footerText = footerText;
    }

    /**
     * Returns the ConstraintLayout root held privately above.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
