/*
 * Feeds each animated Int into one itemSizes slot of the indicator, then forces a redraw.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.animation.ValueAnimator

class ArrayAnimationListener(val index: Int, val indicator: OverflowPagerIndicatorV2) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Out-of-range indexes skip the write but still redraw.
        if (index < indicator.itemSizes.size) {
            indicator.itemSizes[index] = animation.animatedValue as Int
        }

        indicator.invalidate()
    }
}
