package com.zomato.ui.atomiclib.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells a RecyclerViewScrollHelper when its list stops scrolling, so it can report the scroll as
 * settled.
 */
class ScrollIdleWatcher(private val helper: RecyclerViewScrollHelper) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) helper.scheduleScroll()
    }
}
