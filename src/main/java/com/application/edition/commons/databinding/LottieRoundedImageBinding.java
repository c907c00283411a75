/*
 * Holds a FrameLayout root with a ZLottieAnimationView and a ZRoundedImageView, all passed in by
 * the caller; getRoot returns the frame.
 */
package com.application.edition.commons.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class LottieRoundedImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ZLottieAnimationView lottieView;

    @NonNull
    public final ZRoundedImageView imageView;

    /**
     * Stores the three views as given; no lookup happens, and nulls are not rejected at run time.
     */
    public LottieRoundedImageBinding(@NonNull FrameLayout rootView,
                                     @NonNull ZLottieAnimationView lottieView,
                                     @NonNull ZRoundedImageView imageView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
