/*
 * Copies each Float animator value to X and Y scale only, leaving alpha untouched and doing
 * nothing when the wrapper is null.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

class ScaleNullSafeListener(private val view: V2AeroBarItemViewWrapper?): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as? Float
        scale?.let {
            view?.scaleX = it
            view?.scaleY = it
        }
    }
}
