package com.zomato.ui.lib.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Collapsing counterpart of [ExpandAnimation]. */
object CollapseAnimationUtils {

    /**
     * Shrinks [view] from its measured height to zero and then hides it; [duration] gives the
     * length in ms for the height in px, so longer distances may animate for longer.
     */
    @JvmStatic
    fun collapse(view: View, duration: (Int) -> Long) {
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                val params = view.layoutParams ?: return
                if (interpolatedTime >= 1f) {
                    view.visibility = View.GONE
                } else {
                    params.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = duration(initialHeight)
        view.startAnimation(animation)
    }
}
