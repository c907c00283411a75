package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

/**
 * Null speedPerInch and extraOffset fall back to defaults, so callers may pass only the values
 * they want to change.
 */
class SpacedSmoothScroller(
    val speedPerInch: Float?,
    val extraOffset: Int?,
    context: Context?
) : LinearSmoothScroller(context) {

    // Snaps the target to the start
    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }

    // Adds an extra offset to the scroll distance
    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        // The extra offset is added after the snap-to-start distance, so the target stops that
        // many pixels past the box start.
        return super.calculateDyToMakeVisible(view, snapPreference) + (extraOffset
            ?: AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro))
    }

    // This essentially changes the speed of Smooth scrolling
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel, so a larger value scrolls slower; e.g. 50f at 400 dpi gives
        // 0.125 ms per pixel.
        return ((speedPerInch ?: 50f) / displayMetrics.densityDpi.toFloat())
    }

}
