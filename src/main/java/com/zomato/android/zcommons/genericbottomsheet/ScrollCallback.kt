package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the sheet's list: each time a scroll comes to rest, the sheet snaps to and
 * notifies the items now completely visible.
 */
class ScrollCallback(private val sheet: BaseGenericBottomSheet) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            sheet.notifyCompletelyVisibleItems()
        }
    }
}
