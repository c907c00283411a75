package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands every touch on a list to [gestureDetector] without taking it from the list, so the list
 * still scrolls while the detector sees taps.
 */
class TouchDetectorListener(private val gestureDetector: GestureDetector) : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        return false
    }
}
