/*
 * Hides the scratch card activity's scratchView when an animation ends; all other animator events
 * do nothing.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.view.View

class HideLoaderAnimatorListener(
    private val detailedScratchCardActivity: DetailedScratchCardActivity
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancelled animator also calls onAnimationEnd, so the view is hidden after a cancel
        // too.
        detailedScratchCardActivity.binding.scratchView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
