package com.zomato.ui.atomiclib.utils

import androidx.recyclerview.widget.RecyclerView

class ScrollDispatchListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Runs the tracking through the view's runner rather than directly inside the scroll
        // callback.
        recyclerView.runOnView {
            recyclerView.apmCase(ScrollPerformanceTracker::onScrolled)
        }

    }
}
