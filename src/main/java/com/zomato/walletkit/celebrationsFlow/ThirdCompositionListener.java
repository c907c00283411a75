/*
 * Lottie listener that passes a loaded LottieComposition to the fragment's setLottieComposition3,
 * leaving the fragment untouched when the result is null.
 */
package com.zomato.walletkit.celebrationsFlow;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class ThirdCompositionListener implements LottieListener {
    public final OpenCelebrationsFlowFragment fragment;

    public ThirdCompositionListener(OpenCelebrationsFlowFragment openCelebrationsFlowFragment) {
        this.fragment = openCelebrationsFlowFragment;
    }

    @Override
    public final void onResult(Object result) {
        // A null result survives the cast; a non-null result of another type throws
        // ClassCastException before the null check.
        LottieComposition lottieComposition = (LottieComposition) result;
        if (lottieComposition != null) {
            this.fragment.setLottieComposition3(lottieComposition);
            return;
        }
        int companion = OpenCelebrationsFlowFragment.DEFAULT_INDEX;
    }
}
