/*
 * Restores the scroll positions of the main list and the side panel together, after first
 * cancelling any pending delayed work on the fragment's handler.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import androidx.recyclerview.widget.RecyclerView

class PanelRestoreAction(
    private val fragment: V3FiltersBottomSheetFragment,
    private val position: Int?,
    private val smooth: Boolean,
    private val otherPosition: Int
) : (RecyclerView) -> Unit {

    override fun invoke(it: RecyclerView) {
        fragment.apply {
            // Cancels a flag reset that RecyclerScrollAction may have scheduled, so it cannot fire
            // in the middle of this restore.
            delayHandler.removeCallbacksAndMessages(null)
            // A null position throws here. When this scroll reports false, the smooth-scrolling
            // flag is cleared at once.
            if (!scrollToPosition(recyclerView, position!!, smooth)) {
                isSmoothScrolling = false
            }
            scrollToPosition(sidePanelRecyclerView, otherPosition, smooth)
        }
    }

}
