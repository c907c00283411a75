package com.zomato.ui.lib.snippets.stickyAnimhelper

import android.animation.ValueAnimator

/** Mirrors the animator's current translation into the controller on every frame. */
class AnimatorUpdateListener(
    private val controller: StickyAnimController,
    private val to: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as? Float)?.toInt() ?: to
        controller.translation = value
        controller.currentValue = value
    }
}
