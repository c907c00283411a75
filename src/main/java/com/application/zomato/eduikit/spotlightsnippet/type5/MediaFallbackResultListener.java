/*
 * Lottie failure listener: when an animation fails to load, it shows the animation data's fallback
 * image in the stub view instead.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5;

import com.airbnb.lottie.LottieListener;
import com.zomato.ui.atomiclib.data.image.AnimationData;
import com.zomato.ui.atomiclib.data.image.ImageData;

public final class MediaFallbackResultListener implements LottieListener<Throwable> {
    public final AnimationData animation;
    public final MediaStubView stubView;

    public MediaFallbackResultListener(MediaStubView mediaStubView, AnimationData animationData) {
        this.stubView = mediaStubView;
        this.animation = animationData;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Throwable error) {
        int defaultIndex = MediaStubView.DEFAULT_INDEX;
        // The fallback image is passed to loadImage exactly as returned, even when the animation
        // data has none. The throwable itself is never examined.
        ImageData fallbackImage = this.animation.getFallbackImage();
        // Width and height keep their defaults.
        MediaStubView.loadImage(this.stubView, fallbackImage);
    }
}
