/*
 * Drives the hide step of the celebrations flow from an animator. When the animation starts, taps
 * on the main Lottie view and the default image are disabled, lottieView2 is raised to the regular
 * elevation, and the new content is bound. When the animation ends, the scroll view becomes
 * invisible and a ViewActionRunnable for the fragment is posted to it. Cancel and repeat are
 * ignored.
 */
package com.zomato.walletkit.celebrationsFlow

import android.animation.Animator
import android.view.View

import com.application.zomato.eduikit.custom.ViewActionRunnable
import com.zomato.commons.helpers.ResourceUtils

import ticketnew.android.ui.R

class CelebrationsHideListener(
    private val fragment: OpenCelebrationsFlowFragment,
    private val data: OpenCelebrationsFlowData
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        fragment.lottieView?.isClickable = false
        fragment.defaultImageView?.isClickable = false
        fragment.lottieView2?.elevation = ResourceUtils.getDimension(R.dimen.elevation_regular)
        // Content is bound at the start of the animation, not at the end, so the views are filled
        // while they animate.
        fragment.bindContent(data)
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.scrollView?.visibility = View.INVISIBLE
        // Posting queues the runnable on the scroll view's message queue, so it runs after the
        // current frame and after the visibility change.
        fragment.scrollView?.post(ViewActionRunnable(fragment, 4))
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
