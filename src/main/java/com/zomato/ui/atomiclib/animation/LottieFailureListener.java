/*
 * Lottie failure callback that forwards the Throwable to its view's failureListener, if any, and
 * then clears the view's compositionTask.
 */
package com.zomato.ui.atomiclib.animation;

import com.airbnb.lottie.LottieListener;

public final class LottieFailureListener implements LottieListener<Throwable> {
    public final ZLottieAnimationView animationView;

    public LottieFailureListener(ZLottieAnimationView zLottieAnimationView) {
        this.animationView = zLottieAnimationView;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Throwable throwable) {
        LottieListener<Throwable> f = this.animationView.failureListener;
        if (f != null) {
            f.onResult(throwable);
        }
        // Cleared only after forwarding, so the listener still sees the task set while it runs.
        this.animationView.compositionTask = null;
    }
}
