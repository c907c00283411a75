/*
 * Lottie result listener whose onResult accepts any result object and changes no state.
 */
package com.zomato.walletkit.celebrationsFlow;

import com.airbnb.lottie.LottieListener;

public final class CompositionErrorListener implements LottieListener {
    @Override
    public final void onResult(Object result) {
        int companion = OpenCelebrationsFlowFragment.DEFAULT_INDEX;
    }
}
