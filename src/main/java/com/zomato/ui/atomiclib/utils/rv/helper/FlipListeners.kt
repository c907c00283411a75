package com.zomato.ui.atomiclib.utils.rv.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

// The listeners of AnimatorUtil's flips: each runs its callback when its part of the flip ends.

/** Runs onMidpoint when the first half of an X flip ends (the view is edge-on). */
class FlipMidpointListener(private val onMidpoint: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onMidpoint()
}

/** Runs onEnd when the last part of an X flip ends. */
class FlipEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}

/** Runs onMidpoint when the first half of a Y flip ends (the view is edge-on). */
class FlipYMidpointListener(private val onMidpoint: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onMidpoint()
}

/** The flip end listener under the name other snippets use. */
typealias FlipAnimationEndListener = FlipEndListener

/** Hides the outgoing face of a card flip (view) once the flip ends. */
class FlipAnimationListener(private val view: android.view.View?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view?.visibility = android.view.View.GONE
    }
}

/** Shows the incoming face of a card flip (view, if any) when the flip starts. */
class FlipAnimationStartListener(private val view: android.view.View?) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view?.visibility = android.view.View.VISIBLE
    }
}
