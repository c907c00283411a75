package com.application.zomato.eduikit.custom.timerProgress

import android.animation.ValueAnimator

/**
 * Copies each animated Int from the ValueAnimator into the view's progress bar, if it has one.
 */
class TimerProgressUpdateListener (private val progressView: TimerProgressView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = animation.animatedValue as Int
        progressView.progressBar?.progress = v
    }
}
