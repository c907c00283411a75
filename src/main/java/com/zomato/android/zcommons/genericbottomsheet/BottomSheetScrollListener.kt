package com.zomato.android.zcommons.genericbottomsheet

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller of the sheet's list: brings the target item to the top of the list. A scroll
 * asked for after the sheet has left its activity stops at once.
 */
class BottomSheetScrollListener(
    private val sheet: BaseGenericBottomSheet,
    context: Context
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun onStart() {
        super.onStart()
        if (!sheet.isAdded) stop()
    }
}
