/*
 * Holds a ConstraintLayout root, a rounded image and title and subtitle text views passed to the
 * constructor; getRoot returns the root.
 */
package com.zomato.dining.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * View binding with a {@link ZRoundedImageView} and title + subtitle texts.
 */
public final class DiningImageTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final StaticTextView subtitleText;

    @NonNull
    public final StaticTextView titleText;

    /**
     * Parameters take titleText before subtitleText while the assignments write subtitleText
     * first; only the argument order at the call site matters.
     */
    public DiningImageTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull ZRoundedImageView image, @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText) {
        this.rootView = rootLayout;
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
