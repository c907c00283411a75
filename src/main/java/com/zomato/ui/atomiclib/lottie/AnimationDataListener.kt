package com.zomato.ui.atomiclib.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * Keeps an AnimationData's play state in step with its Lottie animation: PLAYING while it runs,
 * PLAYED with one more play counted when it ends. Subclasses override and call super.
 */
open class AnimationDataListener(private val animationData: AnimationData?) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        animationData?.currentState = AnimationData.PLAYING
    }

    override fun onAnimationEnd(animation: Animator) {
        animationData?.let {
            it.lottiePlayedCount++
            it.currentState = AnimationData.PLAYED
        }
    }
}
