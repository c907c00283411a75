/*
 * Lottie load callback for the type-3 snackbar. Once the composition loads, the left animation
 * either plays or jumps to its end, depending on the snippet's current data.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;

public final class SnackbarType3CompositionListener implements LottieOnCompositionLoadedListener {
    public final SnackbarSnippetType3 snippet;

    public SnackbarType3CompositionListener(SnackbarSnippetType3 snippet) {
        this.snippet = snippet;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        LottieAnimationView zLottieAnimationView;
        ZLottieAnimationView zLottieAnimationView2;
        SnackbarSnippetType3 snippetType3 = snippet;
        SnackbarSnippetDataType3 snippetDataType3 = snippetType3.getCurrentData();
        // Missing data counts as "play", so only data that explicitly disables playback takes the
        // other branch. A null left animation view is skipped in both branches.
        if (snippetDataType3 == null || snippetDataType3.getShouldPlayLottie()) {
            if ((zLottieAnimationView2 = snippetType3.getLeftAnimationView()) != null) {
                zLottieAnimationView2.playAnimationSafely();
            }
        } else if ((zLottieAnimationView = snippetType3.getLeftAnimationView()) != null) {
            // Progress 1.0 shows the last frame without animating, so the finished state appears
            // at once.
            zLottieAnimationView.setProgress(1.0f);
        }
    }
}
