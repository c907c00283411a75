/*
 * When an animation on a MultiCardAeroBarView ends, collapses the bar through its actions
 * reference and clears its animating flag. It then hides the first item's placeholder and shows
 * the placeholders of the second through fourth items.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndResetListener(private val aeroBar: MultiCardAeroBarView): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        aeroBar.actionsRef?.get()?.setExpanded(false)
        aeroBar.isAnimating = false
        aeroBar.firstItem?.setPlaceholderVisible(false)
        aeroBar.secondItem?.setPlaceholderVisible(true)
        aeroBar.thirdItem?.setPlaceholderVisible(true)
        aeroBar.fourthItem?.setPlaceholderVisible(true)
    }
}
