/*
 * When another animation ends, starts a 700 ms bounce animation on the scratch card activity's
 * card view, but only if the activity is still alive; start, repeat and cancel events do nothing.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.view.animation.BounceInterpolator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class BounceAnimatorListener(
    private val detailedScratchCardActivity: DetailedScratchCardActivity
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val activity = ViewUtils2.toActivity(detailedScratchCardActivity)
        // The animation is skipped if the activity cannot be resolved, is finishing or is
        // destroyed, so no view of a dead screen is animated.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            val animator = AnimatorUtil.createAnimator(detailedScratchCardActivity.binding.cardView, 700L, 1.0f)
            animator.interpolator = BounceInterpolator()
            animator.start()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
