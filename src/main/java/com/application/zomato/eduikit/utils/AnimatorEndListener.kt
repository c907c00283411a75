/*
 * Adapts an optional callback to Animator.AnimatorListener and runs it only when the animation
 * ends.
 */
package com.application.zomato.eduikit.utils

import android.animation.Animator

class AnimatorEndListener(private val onEnd: (() -> Unit)?) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so a cancelled animation still
        // runs onEnd.
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
