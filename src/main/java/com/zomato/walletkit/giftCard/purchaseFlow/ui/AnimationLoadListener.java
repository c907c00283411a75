/*
 * Starts the fragment's billboard Lottie animation each time a composition finishes loading. The
 * composition passed in is not used; the view is fetched from the fragment when the callback runs.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;

public final class AnimationLoadListener implements LottieOnCompositionLoadedListener {

    public final GiftCardCustomisationFragment fragment;

    public AnimationLoadListener(GiftCardCustomisationFragment giftCardCustomisationFragment) {
        this.fragment = giftCardCustomisationFragment;
    }

    @Override // com.airbnb.lottie.LottieOnCompositionLoadedListener
    public final void onCompositionLoaded(LottieComposition lottieComposition) {
        ZLottieAnimationView zLottieAnimationView = this.fragment.getBillboardLottie();
        // A null result from the fragment skips the play request.
        if (zLottieAnimationView != null) {
            zLottieAnimationView.playAnimationSafely();
        }
    }
}
