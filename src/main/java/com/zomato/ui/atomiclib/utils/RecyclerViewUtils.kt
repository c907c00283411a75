package com.zomato.ui.atomiclib.utils

import android.view.MotionEvent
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

/** Adds a touch listener that takes a gesture from the list's children whenever [intercept] returns true. */
fun RecyclerView.setTouchInterceptor(intercept: (MotionEvent) -> Boolean) {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = intercept(e)
    })
}
