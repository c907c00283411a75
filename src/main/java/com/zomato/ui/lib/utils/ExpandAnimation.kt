package com.zomato.ui.lib.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Grows [view] from its current height to [targetHeight] px; the caller sets the duration and
 * starts it on the view.
 */
class ExpandAnimation(private val view: View, private val targetHeight: Int) : Animation() {
    private val startHeight = view.layoutParams?.height?.coerceAtLeast(0) ?: 0

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        view.layoutParams?.let {
            it.height = startHeight + ((targetHeight - startHeight) * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
