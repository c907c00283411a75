package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import android.animation.Animator

/**
 * Keeps a title of [V2RestaurantCardType9View] on screen once it has faded in, then starts the
 * fade-out, whose end ([TitleCycleListener]) swaps in the next title.
 */
class CycleStartListener(val host: V2RestaurantCardType9View) : Animator.AnimatorListener {

    private var cancelled = false

    val startFadeOut = Runnable { host.secondaryAnimator.start() }

    override fun onAnimationStart(a: Animator) {
        cancelled = false
        host.titleView.removeCallbacks(startFadeOut)
    }

    override fun onAnimationCancel(a: Animator) {
        cancelled = true
        host.titleView.removeCallbacks(startFadeOut)
    }

    override fun onAnimationRepeat(a: Animator) {}

    override fun onAnimationEnd(a: Animator) {
        // A cancel (a new bind) ends the cycle instead of moving it on.
        if (cancelled) return
        host.titleView.postDelayed(startFadeOut, TITLE_DISPLAY_MILLIS)
    }

    companion object {
        /** How long each title stays fully shown before it fades out. */
        const val TITLE_DISPLAY_MILLIS = 2000L
    }
}
