/*
 * Hides the activity's full-page Lottie view when its animation ends, is cancelled or repeats;
 * starting does nothing.
 */
package com.application.zomato.gooutandroid.home.ui

import android.animation.Animator
import android.view.View

class ViewHidingAnimatorListener(private val activity: HomeActivity) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        activity.fullPageLottie?.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
        // nothing to do
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.fullPageLottie?.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        activity.fullPageLottie?.visibility = View.GONE
    }

    /**
     * Because the view is hidden on repeat, a looping animation shows only its first cycle.
     */
    override fun onAnimationRepeat(animation: Animator) {
        activity.fullPageLottie?.visibility = View.GONE
    }
}
