package com.zomato.android.zcommons.filters.pills.view

import android.animation.ValueAnimator
import com.zomato.ui.atomiclib.utils.setViewWidth

/**
 * @property owner The AnimatingPillView whose pill button follows the animated width
 * @property maxAlpha The full pill width; the animated width divided by it gives the button alpha
 */
class PillAlphaUpdateListener(
    val owner: AnimatingPillView,
    val maxAlpha: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {

        val floatUpdateValue: Float? = animator.animatedValue as? Float

        // A non-Float animated value falls back to initialValue, so the button collapses to zero
        // width and zero alpha. Width and alpha share the same value, so alpha runs from 0 at zero
        // width to 1 at full width.
        owner.pillButton?.setViewWidth((floatUpdateValue ?: AnimatingPillView.initialValue.toFloat()).toInt())
        owner.pillButton?.alpha = (floatUpdateValue ?: AnimatingPillView.initialValue.toFloat()) / maxAlpha

    }
}
