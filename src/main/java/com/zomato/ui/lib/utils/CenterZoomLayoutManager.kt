/*
 * Lays out a linear recycler list and scales each child by how far its centre sits from the
 * horizontal midpoint. The middle child stays at full size, and children toward the edges shrink
 * by up to the zoom delta. Scaling is reapplied after every completed layout and after horizontal
 * scrolls, but only when the orientation is horizontal.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterZoomLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    zoom: Float?,
    val pivotEnabled: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    private val maxScale = 1f
    /**
     * With the default zoom of 1.08 the delta is 0.08, so the farthest children end at scale 0.92.
     */
    private val zoomDelta = (zoom ?: 1.08f) - 1

    private fun scaleChildrenFromCenter() {
        // Children are measured against the midpoint of the width; with a width of 1000, mid is 500.
        val mid = width / 2.0f
        val maxDistance = mid * maxScale
        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            val childMid: Float =
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
            // Distance is capped at half the width. For example, with width 1000, a child centred
            // at 200 is 300 away, giving 1 - 0.08*300/500 = 0.952.
            val distanceFromCenter = Math.min(maxDistance, Math.abs(mid - childMid))
            var slope = (zoomDelta * distanceFromCenter) / maxDistance
            slope = 1 - slope
            // maxDistance is zero when the width is zero, making the division NaN; scale is then reset to
            // 1.
            if (slope.isNaN()) {
                slope = 1f
            }
            child.scaleY = slope
            child.scaleX = slope
            // A bottom-centre pivot makes children shrink toward their bottom edge rather than
            // their middle.
            if (pivotEnabled) {
                child.pivotY = child.height.toFloat()
                child.pivotX = child.width / 2f
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // In vertical orientation no horizontal scroll is consumed and no rescaling happens.
        val scrolled = if(orientation == RecyclerView.HORIZONTAL){
            super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildrenFromCenter() }
        } else {
            0
        }
        return scrolled
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildrenFromCenter()
    }

    companion object
}
