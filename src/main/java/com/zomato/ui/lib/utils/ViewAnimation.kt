package com.zomato.ui.lib.utils

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Fills a progress bar from [from] to [to], both fractions of its max (0f..1f); the bar's progress
 * is set on every frame.
 */
class ViewAnimation(
    private val progressBar: ProgressBar,
    private val from: Float,
    private val to: Float
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        val value = from + (to - from) * interpolatedTime
        progressBar.progress = (value * progressBar.max).toInt()
    }
}
