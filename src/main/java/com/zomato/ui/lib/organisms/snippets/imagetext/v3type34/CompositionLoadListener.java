/*
 * Lottie success listener that loads a fetched composition into the type-34 snippet's checkbox
 * Lottie view, fetching that view from the snippet on each result.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CompositionLoadListener implements LottieListener<LottieComposition> {

    public final V3ImageTextSnippetType34View snippet;

    public CompositionLoadListener(V3ImageTextSnippetType34View snippet) {
        this.snippet = snippet;
    }

    @Override
    public void onResult(LottieComposition lottieComposition) {
        this.snippet.getCheckBoxLottie().setComposition(lottieComposition);
    }
}
