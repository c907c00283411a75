/*
 * Smooth scroller for the customisation list that snaps the target item to the top edge and moves
 * at a fixed speed per screen density.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapSmoothScroller(
    private val fragment: GiftCardCustomisationFragment,
     context: Context
) : LinearSmoothScroller(context) {

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return (fragment.recyclerView?.layoutManager as? LinearLayoutManager)
            ?.computeScrollVectorForPosition(targetPosition)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // This works out to 60 ms per inch of travel; at 480 dpi each pixel costs 0.125 ms.
        // Missing metrics fall back to 1 dpi, which gives 60 ms per pixel.
        return 60f / (displayMetrics?.densityDpi?.toFloat() ?: 1f)
    }

    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
