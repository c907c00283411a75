/*
 * Starts the full-page animation once Lottie reports that a composition has loaded, by calling
 * playAnimationSafely on the activity's Lottie view. If the activity no longer has that view,
 * nothing plays. Lottie calls this listener when a composition is set on the view.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;

public final class AnimationReadyListener implements com.airbnb.lottie.LottieOnCompositionLoadedListener {
    public final com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity activity;

    public AnimationReadyListener(com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity fullPageAnimationActivity) {
        this.activity = fullPageAnimationActivity;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition lottieComposition) {
        com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity fullPageAnimationActivity = this.activity;
        ZLottieAnimationView zLottieAnimationView = fullPageAnimationActivity.getLottieView();
        if (zLottieAnimationView != null) {
            // Playback starts only after loading, so the view always has a composition to play.
            zLottieAnimationView.playAnimationSafely();
        }
    }
}
