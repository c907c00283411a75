package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.animation.ValueAnimator

/** Moves the size of indicator [index] along its animation and redraws the indicator row. */
class SizeAnimatorUpdateListener(
    private val index: Int,
    private val indicator: ViewPager2OverflowIndicator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val size = animation.animatedValue as? Int ?: return
        if (index in indicator.indicatorSizes.indices) {
            indicator.indicatorSizes[index] = size
            indicator.invalidate()
        }
    }
}
