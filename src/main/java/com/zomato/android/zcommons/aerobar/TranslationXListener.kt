/*
 * Moves the wrapper sideways by setting translationX to each Float the animator emits, and ignores
 * values of any other type.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

class TranslationXListener(private val view: V2AeroBarItemViewWrapper): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val translationX = animation.animatedValue as? Float
        translationX?.let {
            view.translationX = it
        }
    }
}
