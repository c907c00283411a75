package com.zomato.android.zcommons.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * After progress completes, runs the finish lambda, then 100 ms later fades back from the second
 * view to the first.
 */
class ProgressAnimatorListener(val data: DineActionProgressData, val view: View, val holder: DineActionProgressHolder): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        data.animFinishLambda.invoke()
        view.postDelayed({
            with(holder) {
                animateViews(false, FrameCountReader())
            }
        }, 100)
    }
}
