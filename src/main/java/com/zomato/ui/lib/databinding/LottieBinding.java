/*
 * Holds typed references to a rounded image, a Lottie animation view and title and subtitle texts
 * for a snippet that can show an image or an animation.
 */
package com.zomato.ui.lib.databinding;

import androidx.annotation.NonNull;

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class LottieBinding implements androidx.viewbinding.a_2 {

    @NonNull
    public final ZLottieAnimationView animation;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZTextView title;

    /**
     * The first ZTextView argument goes to title and the second to subtitle.
     */
    public LottieBinding(@NonNull ZRoundedImageView zRoundedImageView, @NonNull ZLottieAnimationView zLottieAnimationView, @NonNull ZTextView zTextView, @NonNull ZTextView zTextView2) {
        this.image = zRoundedImageView;
        this.animation = zLottieAnimationView;
        this.title = zTextView;
        this.subtitle = zTextView2;
    }
}
