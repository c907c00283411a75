package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] whose swiping can be turned off ([scrollEnabled], also [isSwipeEnabled]) and whose
 * page change animation can be given a fixed duration.
 */
open class EnhancedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    var scrollEnabled: Boolean = true

    var isSwipeEnabled: Boolean
        get() = scrollEnabled
        set(value) {
            scrollEnabled = value
        }

    /** Page changes scroll over [duration] ms instead of the pager's own speed. */
    fun setCustomScrollDuration(duration: Int) {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(this, FixedDurationScroller(context, duration))
        } catch (e: ReflectiveOperationException) {
            // The pager keeps its default scroller.
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(ev)

    private class FixedDurationScroller(context: Context, private val duration: Int) :
        Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, duration)
        }
    }
}
