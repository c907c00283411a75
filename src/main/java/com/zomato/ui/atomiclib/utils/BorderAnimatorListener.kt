/*
 * Keeps a border's animation state in step with an animator, setting PLAYING on start and
 * COMPLETED on end, then redraws the pill view.
 */
package com.zomato.ui.atomiclib.utils

import android.animation.Animator
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.atomiclib.data.image.Border

class BorderAnimatorListener(private val border: Border?, private val pillView: PillView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // A null border, config or animationConfig skips the state change, but the pill is still
        // invalidated.
        border?.config?.animationConfig?.currentAnimationState = Border.AnimationState.COMPLETED
        pillView.invalidate()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        border?.config?.animationConfig?.currentAnimationState = Border.AnimationState.PLAYING
    }

}
