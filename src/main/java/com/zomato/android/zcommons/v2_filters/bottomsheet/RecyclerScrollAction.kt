/*
 * Scrolls the given list to a position, either smoothly or by jumping with an offset, then
 * schedules the fragment's smooth-scrolling flag to clear later.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.utils.CommonsUiUtils

class RecyclerScrollAction(
    private val smooth: Boolean,
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val fragment: V3FiltersBottomSheetFragment
) : (RecyclerView) -> Unit {
    /**
     * The RecyclerView passed in is ignored; the list from the constructor is the one scrolled.
     */
    override fun invoke(it: RecyclerView) {
        fragment.apply {
            if (smooth) {
                CommonsUiUtils.smoothScrollToPosition(
                    this@RecyclerScrollAction.recyclerView,
                    position,
                    150,
                    200
                )
            } else {
                (this@RecyclerScrollAction.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    position,
                    200
                )
            }
            // Removing earlier callbacks first means only the reset timer from the latest scroll
            // runs, so rapid scrolls don't clear the flag too early.
            delayHandler.removeCallbacksAndMessages(null)
            // Clears the scrolling flag once the scroll has settled
            delayHandler.postDelayed({
                isSmoothScrolling = false
            }, 700L)
        }
    }
}
