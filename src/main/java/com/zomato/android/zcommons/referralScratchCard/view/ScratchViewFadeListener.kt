package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.view.View

/**
 * End of the fade of the revealed scratch layer: the layer is removed, so it no longer takes the
 * touches that the activity forwards to it.
 */
class ScratchViewFadeListener(private val activity: DetailedScratchCardActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.scratchview.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
