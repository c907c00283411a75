/*
 * Smooth-scrolls a target so its center sits 8 px before the container's center, at a
 * density-scaled speed.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CenteringSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val boxCenter = boxStart + ((boxEnd - boxStart) / 2)
        val viewCenter = viewStart + ((viewEnd - viewStart) / 2)
        // Example: box 0..1000 gives center 500, and view 100..300 gives center 200, so dt = 500 -
        // 200 - 8 = 292.
        return boxCenter - viewCenter - 8
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 50f / displayMetrics.densityDpi
    }
}
