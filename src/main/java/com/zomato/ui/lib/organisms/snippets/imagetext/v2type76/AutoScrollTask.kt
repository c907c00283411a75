package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import androidx.recyclerview.widget.RecyclerView
import java.util.TimerTask

/**
 * Timer task of the type 76 snippet's auto scroll: smooth-scrolls [recyclerView] to the last of
 * its [itemCount] items. The timer runs it off the main thread, so the scroll is posted to the
 * list.
 */
class AutoScrollTask(
    private val recyclerView: RecyclerView,
    private val itemCount: Int,
) : TimerTask() {
    override fun run() {
        recyclerView.post { recyclerView.smoothScrollToPosition(itemCount - 1) }
    }
}
