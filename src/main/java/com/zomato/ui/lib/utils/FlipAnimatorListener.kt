package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Shows [view] when its flip animation starts, so a view hidden until then flips into sight. */
class FlipAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
