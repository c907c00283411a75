/*
 * Holds the carousel gallery view and the two icon views placed on its left and right.
 */
package com.zomato.ui.lib.databinding;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView;

public final class CarouselBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final CarouselGalleryView gallery;

    @NonNull
    public final ZIconFontTextView leftIcon;

    @NonNull
    public final ZIconFontTextView rightIcon;

    /**
     * The first and third arguments are both ZIconFontTextView, so swapping them silently swaps
     * leftIcon and rightIcon.
     */
    public CarouselBinding(@NonNull ZIconFontTextView zIconFontTextView, @NonNull CarouselGalleryView carouselGalleryView, @NonNull ZIconFontTextView zIconFontTextView2) {
        this.leftIcon = zIconFontTextView;
        this.gallery = carouselGalleryView;
        this.rightIcon = zIconFontTextView2;
    }
}
