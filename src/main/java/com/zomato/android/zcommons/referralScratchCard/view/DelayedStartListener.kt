/*
 * After an animation ends, posts a follow-up task on the shimmer view, delayed by the activity's
 * shimmer duration.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.animation.Animation
import androidx.camera.video.internal.audio.w

class DelayedStartListener(private val activity: DetailedScratchCardActivityV2) : Animation.AnimationListener{
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        // When shimmerView is null, the safe call skips posting, so nothing runs.
        activity.binding.shimmerView?.postDelayed(
            w(
                activity,
                6
            ), activity.SHIMMER_DURATION_MS
        )

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

}
