/*
 * Applies each Float animator value to scaleX, scaleY and alpha at once, so 1 restores full size
 * and opacity.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

class ScaleAlphaUpdateListener(private val view: V2AeroBarItemViewWrapper): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as? Float
        scale?.let {
            view.scaleX = it
            view.scaleY = it
            view.alpha = it
        }
    }
}
