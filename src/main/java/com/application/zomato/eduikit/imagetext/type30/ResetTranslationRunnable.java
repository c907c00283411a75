/*
 * Slides the host's animatedView back to a vertical translation of zero after a stored delay, over
 * 600 ms with a decelerating curve. The built animator is stored in the host's resetAnimator field
 * before it is started. When animatedView is absent or any builder step returns null,
 * resetAnimator is set to null and nothing starts.
 */
package com.application.zomato.eduikit.imagetext.type30;

import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

/**
 * Slides the animated view back to its original position after the given delay.
 */
public final class ResetTranslationRunnable implements Runnable {

    /**
     * Snippet view whose animatedView is moved and whose resetAnimator field is overwritten on
     * every run.
     */
    public final ImageTextSnippetView host;
    /**
     * Milliseconds passed to setStartDelay. The 600 ms duration follows it, so a delay of 400 ends
     * the slide about 1000 ms after run is called.
     */
    public final long startDelay;

    public ResetTranslationRunnable(ImageTextSnippetView imageTextSnippetView, long startDelay) {
        this.host = imageTextSnippetView;
        this.startDelay = startDelay;
    }

    @Override
    public final void run() {
        ViewPropertyAnimator duration;

        ImageTextSnippetView imageTextSnippetView = host;
        if (imageTextSnippetView.animatedView != null) {
            ViewPropertyAnimator animator =
                    imageTextSnippetView.animatedView.animate();
            if (animator != null) {
                ViewPropertyAnimator startDelay =
                        animator.setStartDelay(this.startDelay);
                if (startDelay != null) {
                    // Zero is an absolute target, so the view returns to its layout position
                    // whatever offset it had before.
                    ViewPropertyAnimator translationY = startDelay.translationY(0.0f);
                    if (translationY != null) {
                        ViewPropertyAnimator withDuration = translationY.setDuration(600);
                        if (withDuration == null
                                || (duration =
                                                withDuration.setInterpolator(
                                                        new DecelerateInterpolator()))
                                        == null) {
                            // A null from the duration or interpolator step leaves no animator to
                            // store, so the start below is skipped.
                            imageTextSnippetView.resetAnimator = null;
                        } else {
                            imageTextSnippetView.resetAnimator = duration;
                        }
                        ViewPropertyAnimator animatorToStart =
                                imageTextSnippetView.resetAnimator;
                        if (animatorToStart != null) {
                            animatorToStart.start();
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // Reached when animatedView or an earlier builder step is null, so no animator from a
        // previous run stays stored.
        imageTextSnippetView.resetAnimator = null;
    }
}
