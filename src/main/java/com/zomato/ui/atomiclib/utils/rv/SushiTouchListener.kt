/*
 * Touch listener that SushiRecyclerView registers on itself. It reads the orientation from the
 * attributes the view was built with and, in a horizontal list, acts only on an ACTION_DOWN that
 * lands on no child.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class SushiTouchListener(val recyclerView: SushiRecyclerView) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        val layout = RecyclerView.LayoutManager.getProperties(recyclerView.ctx, recyclerView.attrs, recyclerView.defStyleAttr, 0)
        // In a horizontal list, a press on empty space lets the parent intercept the gesture.
        return if (layout.orientation == RecyclerView.HORIZONTAL) {
            val child = rv.findChildViewUnder(event.x, event.y)
            when {
                child == null && event.action == MotionEvent.ACTION_DOWN -> {
                    val parent = rv.parent
                    parent.requestDisallowInterceptTouchEvent(false)
                    // Returning true makes RecyclerView send the rest of this gesture to
                    // onTouchEvent, which is empty.
                    true
                }
                else -> {
                    false
                }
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
