package com.zomato.dining.sneakpeek

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Added to the sneak peek's full-page lottie on top of the base playback: once the animation has
 * run, the lottie hides itself, as the other full-page trigger animations of dining do.
 */
class SneakPeakAnimatorListener(private val lottieView: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        lottieView.visibility = View.GONE
    }
}
