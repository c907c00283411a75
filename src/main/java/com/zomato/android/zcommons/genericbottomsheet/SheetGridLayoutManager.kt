/*
 * Grid layout manager for the bottom sheet's list whose smooth scrolling reuses the sheet's own
 * scroller rather than building a new one.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SheetGridLayoutManager(
    spanLayoutConfig: SpanLayoutConfig,
    private val parentSheet: BaseGenericBottomSheet,
    context: Context?
) : SpanLayoutConfigGridLayoutManager(context, spanLayoutConfigProvider = spanLayoutConfig) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // Throws if the sheet's scrollListener is still null, so smooth scrolling must wait until
        // it is set; recyclerView and state are ignored.
        val scroller = parentSheet.scrollListener!!
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
