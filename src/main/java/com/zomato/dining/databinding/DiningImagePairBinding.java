/*
 * Holds two rounded image views, and getRoot returns rightImage, so the right image also serves as
 * the root.
 */
package com.zomato.dining.databinding;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

/**
 * View binding holding two {@link ZRoundedImageView}s.
 */
public final class DiningImagePairBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ZRoundedImageView leftImage;

    @NonNull
    public final ZRoundedImageView rightImage;

    /**
     * Parameter order is right then left, the reverse of the field declarations.
     */
    public DiningImagePairBinding(@NonNull ZRoundedImageView rightImage, @NonNull ZRoundedImageView leftImage) {
        this.rightImage = rightImage;
        this.leftImage = leftImage;
    }

    @NonNull
    public ZRoundedImageView getRoot() {
        return rightImage;
    }
}
