/*
 * Lottie failure callback for FullPageAnimationActivity. It builds a debug tracking event named
 * for a failed Lottie load. Then, if the activity's animation data carries a fallback image, it
 * shows that image in the fallback image view. Reporting always happens first, whether or not a
 * fallback exists.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity;

import com.airbnb.lottie.LottieListener;
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.data.image.AnimationData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.utils.ViewUtils;

public final class AnimationLoadFailureListener implements com.airbnb.lottie.LottieListener<java.lang.Throwable> {
    public final com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity activity;

    public AnimationLoadFailureListener(com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity fullPageAnimationActivity) {
        this.activity = fullPageAnimationActivity;
    }

    @Override
    public final void onResult(java.lang.Throwable obj) {
        java.lang.Throwable error = (java.lang.Throwable) obj;
        int i = com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity.DEFAULT_VALUE;
        // Report the failed load, then show the fallback image if one is set
        AppDebugEventsTracking.Companion companion = AppDebugEventsTracking.Companion;
        // The builder is given only the event name before build is called.
        AppDebugEventsTracking.Builder newDefaultBuilder = AppDebugEventsTracking.Companion.newDefaultBuilder();
        newDefaultBuilder.setEventName(FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_LOTTIE_LOAD_FAILED);
        newDefaultBuilder.build();
        com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity fullPageAnimationActivity = this.activity;
        FullPageAnimationData fullPageAnimationData = fullPageAnimationActivity.getAnimationData();
        // Every link must be non-null for the image to be set: the animation data, its animation,
        // the fallback image and the image view. If any one is null, the fallback view stays as it
        // was.
        if (fullPageAnimationData != null) {
            AnimationData animation = fullPageAnimationData.getAnimation();
            if (animation != null) {
                ImageData fallbackImage = animation.getFallbackImage();
                if (fallbackImage != null) {
                    ZRoundedImageView zRoundedImageView = fullPageAnimationActivity.getFallbackImageView();
                    if (zRoundedImageView != null) {
                        ViewUtils.setImageData(zRoundedImageView, fallbackImage, null, 6);
                    }
                }
            }
        }
    }
}
