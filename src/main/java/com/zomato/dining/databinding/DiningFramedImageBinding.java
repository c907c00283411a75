/*
 * Holds two FrameLayouts and a rounded image view passed in by the caller; getRoot returns
 * outerFrame, so the outer frame is the view to add to a parent.
 */
package com.zomato.dining.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

/**
 * View binding with two nested {@link FrameLayout}s around a {@link ZRoundedImageView}.
 */
public final class DiningFramedImageBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout outerFrame;

    @NonNull
    public final FrameLayout innerFrame;

    @NonNull
    public final ZRoundedImageView image;

    /**
     * Values are stored as given; nothing here checks that innerFrame or image sit inside
     * outerFrame.
     */
    public DiningFramedImageBinding(@NonNull FrameLayout outerFrame, @NonNull FrameLayout innerFrame, @NonNull ZRoundedImageView image) {
        this.outerFrame = outerFrame;
        this.innerFrame = innerFrame;
        this.image = image;
    }

    @NonNull
    public FrameLayout getRoot() {
        return outerFrame;
    }
}
