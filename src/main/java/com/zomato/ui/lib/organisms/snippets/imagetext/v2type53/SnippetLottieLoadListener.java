/*
 * Composition-loaded callback for a type-53 snippet that starts its background Lottie; it holds
 * only the snippet and looks the view up each time it fires.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type53;

import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieComposition;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;

import ticketnew.android.ui.R;

public final class SnippetLottieLoadListener implements LottieOnCompositionLoadedListener {
    public final ZV2ImageTextSnippetType53 snippet;

    public SnippetLottieLoadListener(ZV2ImageTextSnippetType53 snippet) {
        this.snippet = snippet;
    }

    /**
     * Once the background composition has loaded, plays the background Lottie view of the
     * snippet.
     */
    @Override
    public void onCompositionLoaded(LottieComposition lottieComposition) {
        // The loaded composition argument is not used here, and the lookup expects the snippet's
        // layout to contain a bgLottieView child.
        this.snippet.<ZLottieAnimationView>findViewById(R.id.bgLottieView).playAnimation();
    }
}
