/*
 * Recolors a view's gradient background on each animation frame by blending every start color
 * toward the end color at the same index.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View

class GradientAnimationListener(
    private val startColors: IntArray,
    private val orientation: GradientDrawable.Orientation,
    private val target: View,
    private val evaluator: ArgbEvaluator,
    private val endColors: IntArray
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t = animation.animatedFraction
        // Colors are paired by index, so endColors must be at least as long as startColors or
        // endColors[i] throws. For example, at fraction 0.5 each pair blends halfway in ARGB.
        val interpolColors = startColors.mapIndexed { i, startColor ->
            evaluator.evaluate(t, startColor, endColors[i]) as Int
        }
        val newGradient =
            GradientDrawable(orientation, interpolColors.toIntArray())
        // A fresh GradientDrawable is built and assigned every frame instead of changing the
        // current background.
        target.background = newGradient
    }

}
