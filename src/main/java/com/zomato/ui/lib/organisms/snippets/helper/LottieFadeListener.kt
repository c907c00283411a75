/*
 * Swaps a content view for a Lottie animation: the content is hidden while the animation plays and
 * is shown again when it ends.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.animation.Animator
import android.view.View

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

class LottieFadeListener(
    private val contentView: View?,
    private val lottieView: ZLottieAnimationView,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        contentView?.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        lottieView.visibility = View.GONE
        // Stopping and rewinding to 0 leaves the animation ready to replay from its first frame,
        // while cancel and repeat events change nothing.
        lottieView.cancelAnimation()
        lottieView.progress = 0f
        contentView?.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
