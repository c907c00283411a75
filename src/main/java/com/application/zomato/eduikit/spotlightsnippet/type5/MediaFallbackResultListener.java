package com.application.zomato.eduikit.spotlightsnippet.type5;

import com.airbnb.lottie.LottieListener;
import com.zomato.ui.atomiclib.data.image.AnimationData;
import com.zomato.ui.atomiclib.data.image.ImageData;

/**
 * Lottie failure listener: when the animation can't load, the stub view shows the animation's
 * fallback image instead; the error itself is ignored.
 */
public final class MediaFallbackResultListener implements LottieListener {
    public final AnimationData animation;
    public final MediaStubView stubView;

    public MediaFallbackResultListener(MediaStubView mediaStubView, AnimationData animationData) {
        this.stubView = mediaStubView;
        this.animation = animationData;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        int defaultIndex = MediaStubView.DEFAULT_INDEX;
        ImageData fallbackImage = this.animation.getFallbackImage();
        // The final 14 is a default-argument mask, so only the image and the two zeros are taken
        // as given.
        MediaStubView.loadImage$default(this.stubView, fallbackImage, 0, 0, 14);
    }
}
