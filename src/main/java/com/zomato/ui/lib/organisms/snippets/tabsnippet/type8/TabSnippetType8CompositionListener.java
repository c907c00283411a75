/*
 * Lottie success callback that runs TabSnippetType8View.setupLottieView on the held view once a
 * composition loads. The loaded composition itself is not passed on.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class TabSnippetType8CompositionListener implements LottieListener<LottieComposition> {
    public final TabSnippetType8View snippet;
    public TabSnippetType8CompositionListener(TabSnippetType8View tabSnippetType8View) {
        snippet = tabSnippetType8View;
    }

    @Override
    public final void onResult(LottieComposition obj) {
        LottieComposition composition = (LottieComposition) obj;
        TabSnippetType8View.setupLottieView(snippet);
    }
}
