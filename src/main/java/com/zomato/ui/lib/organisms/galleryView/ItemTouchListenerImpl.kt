package com.zomato.ui.lib.organisms.galleryView

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a gallery's swipe inside the gallery: while a finger is down on the pager, the list that
 * holds the gallery is asked not to take the gesture over.
 */
class ItemTouchListenerImpl : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> rv.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
