/*
 * Smooth-scrolls the restaurant page list so a target item lands near the top. It sets direction,
 * speed and final offset, and tells the view model when scrolling stops.
 */
package com.zomato.dining.resPageV2

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import ticketnew.android.ui.R

class ResPageSmoothScroller(
    val fragment: ResPageV2Fragment,
    val recyclerView: RecyclerView,
    context: Context
) : LinearSmoothScroller(context) {
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // The direction is read from the fragment's list, not the constructor's `recyclerView`.
        // Any layout manager other than the span grid yields null.
        val manager = fragment.recyclerView?.layoutManager
        return if(manager is SpanLayoutConfigGridLayoutManager){
            manager.computeScrollVectorForPosition(targetPosition)
        }
        else null
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun onStop() {
        fragment.viewModel.isScrollStopped = true
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // 60 ms per inch spread over density. At 480 dpi this is 0.125 ms per pixel, 2.4 times
        // slower than the library's default of 25.
        return 60f/(displayMetrics?.densityDpi?.toFloat()?:1f)
    }


    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        val extraHeight = recyclerView.context?.let {
            ViewUtils.getDimensionPixelOffset(R.dimen.size_20, it)
        }?:0
        // Adding `size_20` to the snap-to-start distance stops the target that many pixels below
        // the list's top edge. Without a context the extra offset is 0.
        return super.calculateDyToMakeVisible(view, snapPreference) + extraHeight
    }
}
