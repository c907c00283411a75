package com.zomato.ui.atomiclib.atom

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch listener every ZTouchInterceptRecyclerView attaches from init; it reads the view's XML
 * attributes as SushiTouchListener does for SushiRecyclerView.
 */
class TouchInterceptListener(val recyclerView: ZTouchInterceptRecyclerView) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        val layout = RecyclerView.LayoutManager.getProperties(recyclerView.ctx, recyclerView.attrs, recyclerView.defStyleAttr, 0)
        // In a horizontal list, a press on empty space lets the parent intercept the gesture.
        return if (layout.orientation == RecyclerView.HORIZONTAL) {
            val child = rv.findChildViewUnder(event.x, event.y)
            if (child == null && event.action == MotionEvent.ACTION_DOWN) {
                rv.parent.requestDisallowInterceptTouchEvent(false)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
