/*
 * Holds a ConstraintLayout root and four views passed in by the caller: an icon, a divider and two
 * text views. It does no lookup of its own.
 */
package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class IconTextPairBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private, unlike the other fields, so outside code reaches the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final View divider;

    @NonNull
    public final StaticTextView titleText;

    @NonNull
    public final StaticTextView subtitleText;

    /**
     * Stores the arguments as given; the two StaticTextView parameters can be swapped without a
     * compile error.
     */
    public IconTextPairBinding(@NonNull ConstraintLayout rootView, @NonNull ZIconFontTextView iconView, @NonNull View divider, @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
