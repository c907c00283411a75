package com.zomato.ui.atomiclib.utils.rv.helper

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData

/** An item that keeps the scroll state of its own list. */
interface RvHelperItem {
    val scrollData: RecyclerViewScrollData?
}

/** Saves a list's scroll state into its item's scroll data and brings it back on rebind. */
object ScrollDataHelper {

    /**
     * A reset scrolls to the start; else a saved state is restored, or else the list scrolls to
     * scrollToPos when that is given.
     */
    @JvmStatic
    fun applyScrollData(recyclerView: RecyclerView?, scrollData: RecyclerViewScrollData?) {
        recyclerView ?: return
        scrollData ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        when {
            scrollData.shouldResetScroll -> {
                recyclerView.scrollToPosition(0)
                scrollData.shouldResetScroll = false
                scrollData.scrollState = null
            }
            scrollData.scrollState != null -> layoutManager.onRestoreInstanceState(scrollData.scrollState)
            else -> scrollData.scrollToPos?.let { recyclerView.scrollToPosition(it) }
        }
    }

    /** Keeps the list's current scroll state in scrollData, when it asks to save it. */
    @JvmStatic
    fun saveScrollData(recyclerView: RecyclerView?, scrollData: RecyclerViewScrollData?) {
        recyclerView ?: return
        scrollData ?: return
        if (!scrollData.shouldSaveScrollState) return
        scrollData.scrollState = recyclerView.layoutManager?.onSaveInstanceState()
    }
}
