/*
 * Smooth scroller for a RecyclerView that lines the target view up with the left edge, right edge
 * or center of the visible box. The choice comes from matching scrollAlignment against the
 * ScrollAlignment strings.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class AlignedSmoothScroller(
    context: Context,
    val scrollAlignment: String
) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // snapPreference is ignored, and any string other than LEFT or RIGHT centers; e.g. box
        // 0..1000 and view 1200..1400 give 500 − 1300 = −800.
        return when (scrollAlignment) {
            ScrollAlignment.LEFT.alignment -> boxStart - viewStart
            ScrollAlignment.RIGHT.alignment -> boxEnd - viewEnd
            else -> (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
