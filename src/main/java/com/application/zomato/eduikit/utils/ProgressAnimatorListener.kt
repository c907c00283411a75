package com.application.zomato.eduikit.utils

import android.animation.ValueAnimator

/**
 * Hands each value of an Int animator running from 0 to maxValue to the listener as a fraction of
 * maxValue (0f..1f).
 */
class ProgressAnimatorListener(
    private val maxValue: Int,
    private val animationUpdateListener: (Float) -> Unit
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as? Int ?: return
        animationUpdateListener(value.toFloat() / maxValue)
    }
}
