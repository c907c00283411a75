/*
 * A RecyclerView with a settable vertical fling factor and an async flag kept for the
 * AsyncAllowable interface. During construction it registers a TouchInterceptListener built around
 * itself. onInterceptTouchEvent remembers where each gesture went down and, on MOVE, measures the
 * distance against the system touch slop. Its return value always comes from RecyclerView.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.AsyncAllowable
import kotlin.math.abs

open class ZTouchInterceptRecyclerView @JvmOverloads constructor(
    open val ctx: Context,
    open val attrs: AttributeSet? = null,
    open val defStyleAttr: Int = 0
) : RecyclerView(ctx, attrs, defStyleAttr), AsyncAllowable {

    // Whether this RecyclerView should provide scrolling callbacks
    var provideScrollingCallback = false
    var flingVelocityMultiplier: Float = 1f

    private var asyncAllowed = false

    private var downX = 0f
    private var downY = 0f
    private val touchSlop: Int

    init {
        TouchInterceptListener(this).also {
            addOnItemTouchListener(it)
        }
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
    }

    override fun setAsyncAllowed(isAllowed: Boolean) {
        asyncAllowed = isAllowed
    }

    override fun isAsyncAllowed(): Boolean {
        return asyncAllowed
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // For example, a vertical velocity of 3000 with multiplier 0.5 flings at 1500. The product
        // is truncated to Int, and horizontal velocity passes through unchanged.
        return super.fling(velocityX, (velocityY * flingVelocityMultiplier).toInt())
    }
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                downX = ev.x
                downY = ev.y //handle down for sub views
                super.onInterceptTouchEvent(ev)
            } else if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // A move counts as horizontal when its x distance from the DOWN point is larger
                // than its y distance. Passing the slop on either axis is enough for isOverSlope.
                val isHorizontal = abs(dx) > abs(dy)
                val isOverSlope = abs(dx) > touchSlop || abs(dy) > touchSlop
                if (isHorizontal && isOverSlope) {
                    findChildViewUnder(ev.x, ev.y)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
