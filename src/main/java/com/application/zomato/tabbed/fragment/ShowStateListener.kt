/*
 * Records a show animation on the behavior, marking it ANIMATING on start and SHOWN on end.
 */
package com.application.zomato.tabbed.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class ShowStateListener(
    private val behavior: CustomBehavior
) : AnimatorListenerAdapter() {
    /**
     * This also runs after a cancel, so the state becomes SHOWN even when the animation is cut
     * short.
     */
    override fun onAnimationEnd(animation: Animator) {
        behavior.currentState = CustomBehavior.CURRENT_STATE.SHOWN
    }

    override fun onAnimationStart(animation: Animator) {
        behavior.currentState = CustomBehavior.CURRENT_STATE.ANIMATING
    }
}
