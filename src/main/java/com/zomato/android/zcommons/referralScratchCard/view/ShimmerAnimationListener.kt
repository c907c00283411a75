package com.zomato.android.zcommons.referralScratchCard.view

import android.view.animation.Animation

/**
 * Repeats the shimmer over the scratch layer: shimmerDuration after a pass ends the same
 * shimmer animation is started again, unless it has been cancelled or replaced meanwhile.
 */
class ShimmerAnimationListener(private val activity: DetailedScratchCardActivity) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.binding.tvShimmer.postDelayed(
            {
                activity.shimmerAnimation?.takeIf { it === animation }?.let {
                    activity.binding.tvShimmer.startAnimation(it)
                }
            },
            activity.shimmerDuration
        )
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
