package com.zomato.ui.atomiclib.utils

import androidx.recyclerview.widget.RecyclerView

/** List helpers. */
object RecyclerViewUtils {
    /** Scrolls the list to position, when it has that many items. */
    @JvmStatic
    fun scrollToPosition(recyclerView: RecyclerView?, position: Int) {
        recyclerView ?: return
        val count = recyclerView.adapter?.itemCount ?: 0
        if (position in 0 until count) recyclerView.scrollToPosition(position)
    }
}
