/*
 * Lottie success callback for FullPageAnimationActivity. When a composition finishes loading, it
 * is set on the activity's Lottie view, and it is dropped if that view is null.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class AnimationCompositionListener implements com.airbnb.lottie.LottieListener<LottieComposition> {
    public final com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity activity;

    public AnimationCompositionListener(com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity fullPageAnimationActivity) {
        this.activity = fullPageAnimationActivity;
    }

    @Override
    public final void onResult(LottieComposition obj) {
        com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity fullPageAnimationActivity = this.activity;
        LottieComposition composition = (LottieComposition) obj;
        LottieAnimationView lottieAnimationView = fullPageAnimationActivity.getLottieView();
        if (lottieAnimationView != null) {
            // Lottie notifies the view's composition-loaded listeners from setComposition, so any
            // play-on-load listener on this view is triggered from here.
            lottieAnimationView.setComposition(composition);
        }
    }
}
