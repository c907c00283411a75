/*
 * Drives a view's layout height in proportion to the interpolated time, requesting a layout on
 * every frame.
 */
package com.zomato.ui.atomiclib.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

// Grows the view's height from zero up to the target height
class HeightAnimation(private val view: View, private val targetHeight: Int) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // The last frame sets targetHeight exactly. For example, targetHeight 250 at time 0.5
            // gives 125, and toInt rounds fractions down.
            if (interpolatedTime == 1f) {
                view.layoutParams.height = targetHeight
            } else {
                view.layoutParams.height = (targetHeight * interpolatedTime).toInt()
            }
            view.requestLayout()
        }
    /**
     * Returning true tells the animation framework that the view's bounds change during the run.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
    }
