package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.view.MotionEvent
import android.view.View

/**
 * The touch layer of the show-more filters list: while a finger is down on the list the sheet
 * above it may not take the gesture, so the list scrolls instead of the sheet being dragged.
 */
class ShowMoreTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> v.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
