package com.zomato.ui.atomiclib.utils.rv.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends a fade-out: hides the faded view (GONE) and then runs onEnd.
 */
class AnimatorEndListener(
    private val view: View,
    private val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        onEnd()
    }
}
