/*
 * Removes the scratch view from the layout once the overlay's hide animation ends.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.view.View

class OverlayHideListener(private val activity: DetailedScratchCardActivityV2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // GONE also takes the view out of layout. Android calls onAnimationEnd after
        // onAnimationCancel, so a cancelled hide still ends here.
        activity.binding.scratchView.visibility = View.GONE

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
