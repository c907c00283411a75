/*
 * Sets the wrapper's X and Y scale and alpha to each Float value, so 0.5 gives half size at half
 * opacity.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

class ScaleAlphaAnimationListener(private val view: V2AeroBarItemViewWrapper): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as? Float
        scale?.let {
            view.scaleX = it
            view.scaleY = it
            view.alpha = it
        }
    }
}
