/*
 * Mirrors each frame of an integer animation into the aero bar data's currentProgress field.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

class AeroBarUpdateListener(private val aerobarData: AeroBarData): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        aerobarData.currentProgress = valueAnimator.animatedValue as Int
    }
}
