package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.util.AttributeSet

/**
 * The gallery's dynamic-count dot indicator: the overflow dot row with a cap, set per gallery, on
 * how many dots are shown at once.
 */
class ViewPager2DotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ViewPager2OverflowIndicator(context, attrs, defStyle) {

    /** Shows at most [count] dots at a time; takes effect from the next setCount. */
    fun setMaxIndicatorShownCount(count: Int) {
        maxVisibleIndicators = count
        requestLayout()
    }
}
