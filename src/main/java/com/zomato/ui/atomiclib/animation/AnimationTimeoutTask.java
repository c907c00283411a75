/*
 * Runnable that reports a Lottie load timeout to a ZLottieAnimationView. When run, it does nothing
 * unless the view's animation is enabled; otherwise it clears the view's pending compositionTask
 * and, if the view has a failureListener, passes it a Throwable naming the animation url.
 */
package com.zomato.ui.atomiclib.animation;

import com.airbnb.lottie.LottieListener;
import com.zomato.ui.atomiclib.data.image.AnimationData;

public final class AnimationTimeoutTask implements Runnable {
    public final ZLottieAnimationView animationView;
    public final AnimationData animationData;


    public AnimationTimeoutTask(ZLottieAnimationView zLottieAnimationView, AnimationData animationData) {
        this.animationView = zLottieAnimationView;
        this.animationData = animationData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String url = null;
        ZLottieAnimationView zLottieAnimationView = this.animationView;
        if (zLottieAnimationView.getAnimationEnabled()) {
            // Cleared before the listener check, so the pending task is dropped even when no
            // failure listener is set.
            zLottieAnimationView.compositionTask = null;
            LottieListener<Throwable> f = zLottieAnimationView.failureListener;
            if (f != null) {
                AnimationData animationData = this.animationData;
                if (animationData != null) {
                    // With no AnimationData the url stays null and the message ends in "null".
                    url = animationData.getUrl();
                }
                f.onResult(new Throwable("Lottie loading timed out for url : " + url));
            }
        }
    }
}
