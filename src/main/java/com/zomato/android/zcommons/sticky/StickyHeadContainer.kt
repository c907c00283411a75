package com.zomato.android.zcommons.sticky

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the pinned copy of a list's sticky header above the list. [BaseStickyHead] tells it which
 * adapter position is pinned and how far the next sticky row pushes it up; the views inside are
 * filled by the [DataCallback].
 */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Fills the container's views for the adapter row now pinned. */
    interface DataCallback {
        fun onDataChange(position: Int)
    }

    private var dataCallback: DataCallback? = null
    private var lastStickyPosition = Int.MIN_VALUE
    private var lastOffset = Int.MIN_VALUE

    fun setDataCallback(dataCallback: DataCallback?) {
        this.dataCallback = dataCallback
    }

    /** Height of the pinned header, 0 while it has no child. */
    val childHeight: Int
        get() = if (childCount > 0) getChildAt(0).height else 0

    /** Binds the row at [position]; the callback runs only when the pinned row changes. */
    fun onDataChange(position: Int) {
        if (lastStickyPosition != position) {
            lastStickyPosition = position
            dataCallback?.onDataChange(position)
        }
    }

    /** Moves the pinned header up by -[offset] pixels (offset is 0 or negative). */
    fun scrollChild(offset: Int) {
        if (lastOffset != offset) {
            lastOffset = offset
            for (i in 0 until childCount) {
                getChildAt(i).translationY = offset.toFloat()
            }
        }
    }

    /** Forgets the pinned row, so the next [onDataChange] binds again (after the list data changed). */
    fun reset() {
        lastStickyPosition = Int.MIN_VALUE
    }
}
