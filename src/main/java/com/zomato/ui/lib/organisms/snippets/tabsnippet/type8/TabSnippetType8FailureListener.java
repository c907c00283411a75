/*
 * Lottie failure callback for the type-8 tab view. It falls back to loading the collapsed Lottie,
 * then invokes the view's crystal UI provider, and ignores the error.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8;

import com.airbnb.lottie.LottieListener;

public final class TabSnippetType8FailureListener implements LottieListener<Throwable> {
    public final TabSnippetType8View snippet;
    public TabSnippetType8FailureListener(TabSnippetType8View tabSnippetType8View) {
        snippet = tabSnippetType8View;
    }

    @Override
    public final void onResult(Throwable obj) {
        Throwable error = (Throwable) obj;
        int noFlags = TabSnippetType8View.DEFAULT_VALUE;
        TabSnippetType8View zTabSnippetType8View = snippet;
        zTabSnippetType8View.loadCollapsedLottie();
        // The provider returned here is invoked without a null check, so it must be non-null.
        zTabSnippetType8View.getCrystalUiProvider().invoke();
    }
}
