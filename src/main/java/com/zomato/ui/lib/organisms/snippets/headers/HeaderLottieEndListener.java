/*
 * Applies a loaded Lottie composition to the host header's endLottieView. The result is cast to
 * LottieComposition, and if the view is null the composition is dropped with no effect.
 */
package com.zomato.ui.lib.organisms.snippets.headers;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class HeaderLottieEndListener implements LottieListener {
    public final HeaderSnippet host;

    public HeaderLottieEndListener(HeaderSnippet host) {
        this.host = host;
    }

    @Override
    public final void onResult(Object obj) {
        LottieComposition composition = (LottieComposition) obj;
        LottieAnimationView lottieAnimationView = this.host.endLottieView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setComposition(composition);
        }
    }
}
