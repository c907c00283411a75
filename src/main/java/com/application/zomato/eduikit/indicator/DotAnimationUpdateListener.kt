/*
 * Drives one IndicatorDotView from an integer ValueAnimator. On each frame it sets the dot's
 * layout width to the animated value, then blends the dot's paint between baseColor and tintColor
 * by how far that width has moved from baseSize toward baseSize times scaleFactor.
 */
package com.application.zomato.eduikit.indicator

import android.animation.ValueAnimator
import android.graphics.Color

class DotAnimationUpdateListener(val dot: IndicatorDotView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        val animatedLayoutParams = dot.layoutParams
        animatedLayoutParams.width = value
        // Assigning the params back is what makes the view request a new layout, so changing the
        // width field alone would not resize the dot.
        dot.layoutParams = animatedLayoutParams

        val difference = value - dot.baseSize
        // For example, with baseSize 6 and scaleFactor 3 the divisor is 12, so width 12 gives 0.5,
        // width 18 gives 1 (all baseColor) and width 6 gives 0 (all tintColor).
        val transitionPercent = difference.toFloat() / (dot.baseSize * (dot.scaleFactor - 1))
        val paint = dot.paint

        val computedTransitionPercent = (1f-transitionPercent)

        // Each ARGB channel is a weighted mix of the two colors, with weights that always add up
        // to 1.
        paint.color = Color.argb(
            (Color.alpha(dot.baseColor) * transitionPercent + Color.alpha(dot.tintColor) * computedTransitionPercent).toInt(),
            (Color.red(dot.baseColor) * transitionPercent + Color.red(dot.tintColor) * computedTransitionPercent).toInt(),
            (Color.green(dot.baseColor) * transitionPercent + Color.green(dot.tintColor) * computedTransitionPercent).toInt(),
            (Color.blue(dot.baseColor) * transitionPercent + Color.blue(dot.tintColor) * computedTransitionPercent).toInt()
        )
    }
}
