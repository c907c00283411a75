/*
 * Waits for an animation to end, then, after the activity's animationDelay, asks
 * DetailedScratchCardActivity to show the next scratch card snippet. The start and repeat
 * callbacks do nothing.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.animation.Animation

class ScratchCardAnimationListener(val activity: DetailedScratchCardActivity) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.let { safeActivity ->
            safeActivity.binding.separatorView.postDelayed({
                DetailedScratchCardActivity.Companion.showNextScratchCardSnippet(safeActivity)
            }, safeActivity.animationDelay)
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
