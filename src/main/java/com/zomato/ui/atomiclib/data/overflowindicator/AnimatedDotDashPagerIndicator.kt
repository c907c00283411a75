package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

/**
 * The page dots whose selected page is an animated dash. The dots are drawn by
 * [OverflowPagerIndicator] in its own default colours; the two resets drop a tint set on this
 * view from outside and draw the dots again in those defaults.
 */
class AnimatedDotDashPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : OverflowPagerIndicator(context, attrs, defStyleAttr) {

    /** Drops a background tint set on the view. */
    fun resetColor() {
        backgroundTintList = null
        invalidate()
    }

    /** Draws the dots again in the default colours. */
    fun resetDotsColor() {
        invalidate()
    }
}
