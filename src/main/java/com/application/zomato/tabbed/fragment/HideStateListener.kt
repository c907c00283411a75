/*
 * Records a hide animation on the behavior: the state is ANIMATING while the animation runs and
 * HIDDEN once it ends.
 */
package com.application.zomato.tabbed.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class HideStateListener(private val behavior: CustomBehavior) : AnimatorListenerAdapter() {
    /**
     * Android also calls this after a cancel, so a cancelled hide still reports HIDDEN.
     */
    override fun onAnimationEnd(animation: Animator) {
        behavior.currentState = CustomBehavior.CURRENT_STATE.HIDDEN
    }

    override fun onAnimationStart(animation: Animator) {
        behavior.currentState = CustomBehavior.CURRENT_STATE.ANIMATING
    }
}
