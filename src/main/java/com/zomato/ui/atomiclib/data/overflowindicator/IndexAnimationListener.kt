/*
 * Copies each animated Int into the indicator's animatedOffset and redraws, so a shift plays out
 * frame by frame.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.animation.ValueAnimator

class IndexAnimationListener(val indicator: OverflowPagerIndicatorV2) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        indicator.animatedOffset = animation.animatedValue as Int
        indicator.invalidate()
    }
}
