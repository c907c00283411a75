/*
 * Starts the masthead's Lottie animation once its composition has loaded, by delegating to
 * MastHeadView.Companion.startLottieAnimation with the owning view; the loaded composition itself
 * is not used.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead;

import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieComposition;

public final class CenterImageCarouselCompositionListener implements LottieOnCompositionLoadedListener {
    public final MastHeadView owner;

    public CenterImageCarouselCompositionListener(MastHeadView mastHeadView) {
        this.owner = mastHeadView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition lottieComposition) {
        MastHeadView.Companion.startLottieAnimation(this.owner);
    }
}
