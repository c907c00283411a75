package com.zomato.ui.atomiclib.lottie

import android.animation.Animator
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * A LottieAnimatorListener that counts each finished play on animationData and marks it played.
 */
open class AnimationEndListener(private val animationData: AnimationData?) : LottieAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        animationData?.let {
            it.lottiePlayedCount++
            it.currentState = AnimationData.PLAYED
        }
    }
}
