/*
 * A ViewPager whose paging can be switched off, whose height is fixed to its tallest child, and
 * whose touch handling tracks the active pointer and logs rather than propagates exceptions.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class ScrollControlViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    var activePointerId: Int = -1

    private var scrollEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When scrolling is disabled the pager never intercepts, so touches reach its children.
        return scrollEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            // Each child is measured with unlimited height and the tallest wins: children of 120
            // and 200 px give an exact height of 200, and no children give 0.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }

        val mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, mHeightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            val action = event.actionMasked
            when (action) {
                MotionEvent.ACTION_DOWN -> activePointerId = event.getPointerId(0)
                MotionEvent.ACTION_POINTER_DOWN -> activePointerId = event.getPointerId(event.actionIndex)
                MotionEvent.ACTION_POINTER_UP -> {
                    // If the tracked pointer is absent from this event, the pointer-up is dropped
                    // before the ViewPager sees it.
                    if (event.findPointerIndex(activePointerId) == -1) {
                        return false
                    }
                }
            }
            return scrollEnabled && super.onTouchEvent(event)
        } catch (exception: Exception) {
            // Any exception during handling is logged in a wrapper and the event is reported as
            // unhandled.
            AtomicContextHolder.logException(ScrollViewPagerIndexOutOfBoundsException(exception, "scroll view pager index out of bounds exception"))
        }
        return false
    }

    fun setScrollEnabled(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }
}
