/*
 * Drives FullPageAnimationActivity from its animator's callbacks. On start it makes the window
 * transparent and may run the dismiss actions. A repeat stops playback unless repeating is
 * enabled, and an end or cancel fades the activity out.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.animation.Animator

internal class FullPageAnimatorListener(private val activity: FullPageAnimationActivity) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        // Passing null drops every pending callback and message on the handler, so no delayed task
        // runs after the fade-out starts.
        activity.mainHandler.removeCallbacksAndMessages(null)
        activity.fadeOutAndFinish()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Only a natural end clears shouldShowPage.
        activity.shouldShowPage = false
        activity.mainHandler.removeCallbacksAndMessages(null)
        activity.fadeOutAndFinish()
    }

    override fun onAnimationRepeat(animation: Animator) {
        val isRepeat = activity.animationData?.animation?.repeat == true
        if (!isRepeat) {
            // Cancelling stops the animation after a single pass and triggers onAnimationCancel,
            // which closes the page.
            activity.lottieView?.cancelAnimation()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        activity.window.decorView.setBackgroundColor(activity.transparentColor)
        // The dismiss actions run at the start only when a restart event is requested, not when
        // the page closes.
        if (activity.animationData?.shouldFireRestartEvent == true) {
            activity.animationData?.dismissActionList?.let {
                for (item in it) {
                    activity.handleActionItem(item)
                }
            }
        }
    }
}
