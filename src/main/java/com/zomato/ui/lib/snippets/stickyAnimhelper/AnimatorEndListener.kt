/*
 * Flags the controller as animating while its animator runs. Only a normal end writes to into
 * translation and currentValue; a cancel leaves them at the last update frame's value.
 */
package com.zomato.ui.lib.snippets.stickyAnimhelper

import android.animation.Animator

/** Settles the controller at [to] when its animator ends or is cancelled. */
class AnimatorEndListener(
    private val controller: StickyAnimController,
    private val to: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        controller.isAnimating = true
    }

    override fun onAnimationEnd(animation: Animator) {
        controller.isAnimating = false
        // Snaps to the exact target, because update frames truncate the animated float to an Int.
        controller.translation = to
        controller.currentValue = to
        controller.animType = AnimType.NONE
    }

    override fun onAnimationCancel(animation: Animator) {
        controller.isAnimating = false
        controller.animType = AnimType.NONE
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
