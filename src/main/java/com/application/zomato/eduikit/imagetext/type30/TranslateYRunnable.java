/*
 * Moves the host's contentView to an absolute vertical translation after a stored delay, over 600
 * ms with a decelerating curve. It also attaches an end action constructed with the host and the
 * variant 2. The finished animator is kept in the host's translateAnimator field and then started.
 * If contentView is absent or any builder step returns null, translateAnimator is cleared and
 * nothing starts.
 */
package com.application.zomato.eduikit.imagetext.type30;

import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.camera.camera2.internal.compat.E;

public final class TranslateYRunnable implements Runnable {
    /**
     * Snippet view whose contentView is animated and whose translateAnimator field is replaced on
     * each run.
     */
    public final ImageTextSnippetView host;
    /**
     * Target translation in pixels, not an offset. For example, -40 places contentView 40 px above
     * its layout position whatever its current translation is.
     */
    public final float translationY;
    /**
     * Milliseconds to wait before the 600 ms movement begins.
     */
    public final long startDelay;

    public TranslateYRunnable(ImageTextSnippetView imageTextSnippetView, float translationY, long startDelay) {
        this.host = imageTextSnippetView;
        this.translationY = translationY;
        this.startDelay = startDelay;
    }

    @Override
    public final void run() {
        ViewPropertyAnimator withInterpolator;
        ViewPropertyAnimator withEndAction;

        ImageTextSnippetView imageTextSnippetView = host;
        if (imageTextSnippetView.contentView != null) {
            ViewPropertyAnimator animator =
                    imageTextSnippetView.contentView.animate();
            if (animator != null) {
                // Setting the target before the delay gives the same result as the opposite order
                // used for the reset slide, since both are applied before start.
                ViewPropertyAnimator withDelay =
                        animator.translationY(this.translationY);
                if (withDelay != null) {
                    ViewPropertyAnimator withTranslation = withDelay.setStartDelay(this.startDelay);
                    if (withTranslation != null) {
                        ViewPropertyAnimator withDuration = withTranslation.setDuration(600);
                        if (withDuration == null
                                || (withInterpolator =
                                                withDuration.setInterpolator(
                                                        new DecelerateInterpolator()))
                                        == null
                                || (withEndAction =
                                                withInterpolator.withEndAction(
                                                        new E(
                                                                imageTextSnippetView, 2)))
                                        == null) {
                            // Any null from the later builder steps clears the field, so a partly
                            // built animator is never stored or started.
                            imageTextSnippetView.translateAnimator = null;
                        } else {
                            imageTextSnippetView.translateAnimator = withEndAction;
                        }
                        ViewPropertyAnimator animatorToStart =
                                imageTextSnippetView.translateAnimator;
                        if (animatorToStart != null) {
                            animatorToStart.start();
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // Clearing here also drops any animator stored by an earlier run when contentView or an
        // early builder step is missing.
        imageTextSnippetView.translateAnimator = null;
    }
}
