/*
 * Lottie failure callback that hides the snippet's bottom animation view when loading fails.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type2;

import com.airbnb.lottie.LottieListener;

public final class SavingsType2FailureListener implements LottieListener<Throwable> {
    public final SavingSnippetView snippet;

    public SavingsType2FailureListener(SavingSnippetView snippet) {
        this.snippet = snippet;
    }

    @Override
    public final void onResult(Throwable obj) {
        Throwable error = (Throwable) obj;
        // 8 is View.GONE, so the view also stops taking layout space. The error is not inspected.
        snippet.bottomLottieView.setVisibility(8);
    }
}
