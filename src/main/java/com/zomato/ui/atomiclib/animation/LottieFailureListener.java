package com.zomato.ui.atomiclib.animation;

import com.airbnb.lottie.LottieListener;

public final class LottieFailureListener implements LottieListener {
    public final ZLottieAnimationView animationView;

    public LottieFailureListener(ZLottieAnimationView zLottieAnimationView) {
        this.animationView = zLottieAnimationView;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object result) {
        Throwable throwable = (Throwable) result;
        LottieListener<Throwable> f = this.animationView.failureListener;
        if (f != null) {
            f.onResult(throwable);
        }
        this.animationView.compositionTask = null;
    }
}
