/*
 * When another animator ends, starts a bounce animation on the scratch card, as long as the
 * hosting activity is still alive.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.view.animation.BounceInterpolator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class CardBounceListener(private val activity: DetailedScratchCardActivityV2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    // ViewUtils2 resolves the activity. A null result, or an activity that is finishing or
    // destroyed, skips the animation, so nothing animates a screen that is going away.
    ViewUtils2.getActivity(activity)?.apply {
        if (!this.isFinishing && !this.isDestroyed) {
            AnimatorUtil
                .scaleXY(
                    activity.binding.cardView, 700, 1f
                ).apply {
                    // The bounce interpolator replaces the animator's default easing before
                    // start() runs.
                    interpolator = BounceInterpolator()
                    start()
                }
        }
    }
    }


    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
