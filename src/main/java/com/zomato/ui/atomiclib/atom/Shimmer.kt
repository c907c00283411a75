package com.zomato.ui.atomiclib.atom

import android.animation.ValueAnimator
import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * How a ShimmerView sweeps: one sweep takes duration ms, then waits repeatDelay ms, repeatCount
 * more times (INFINITE by default). Children are painted in baseColor and the band in
 * highlightColor, each at its alpha. fixedWidth/fixedHeight (px, 0 = the view's size) bound the
 * band; shape and direction are kept for callers, the band always runs left to right.
 */
class Shimmer {
    var duration: Long = 1200L
    var repeatDelay: Long = 0L
    var repeatCount: Int = ValueAnimator.INFINITE
    var fixedWidth: Int = 0
    var fixedHeight: Int = 0
    var shape: Int = 0
    var direction: Int = 0
    @ColorInt var baseColor: Int = Color.WHITE
    @ColorInt var highlightColor: Int = Color.WHITE
    var baseAlpha: Float = 1f
    var highlightAlpha: Float = 1f

    /** Builds a shimmer that recolours the children: base colour under a highlight band. */
    class ColorHighlightBuilder {
        val shimmer = Shimmer()

        fun setDuration(millis: Long) = apply { shimmer.duration = millis }
        fun setRepeatDelay(millis: Long) = apply { shimmer.repeatDelay = millis }
        fun setFixedWidth(px: Int) = apply { shimmer.fixedWidth = px }
        fun setHeight(px: Int) = apply { shimmer.fixedHeight = px }
        fun setBaseColor(@ColorInt color: Int) = apply { shimmer.baseColor = color }
        fun setBaseAlpha(alpha: Float) = apply { shimmer.baseAlpha = alpha.coerceIn(0f, 1f) }
        fun setHighlightAlpha(alpha: Float) = apply { shimmer.highlightAlpha = alpha.coerceIn(0f, 1f) }
        fun build(): Shimmer = shimmer
    }
}
