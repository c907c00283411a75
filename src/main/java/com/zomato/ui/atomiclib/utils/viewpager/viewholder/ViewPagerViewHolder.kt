package com.zomato.ui.atomiclib.utils.viewpager.viewholder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root layout of a view-pager row; it holds the ViewPager2 that shows the pages.
 */
open class ViewPagerViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The view renderers the pager's adapter (an IndexedAdapter) is built over. */
    var items: List<*> = emptyList<Any>()
}
