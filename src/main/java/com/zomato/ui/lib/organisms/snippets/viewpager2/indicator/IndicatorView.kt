package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.util.AttributeSet
import androidx.camera.core.imagecapture.ActionRunnable
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

/**
 * The overflow dot row of a snapping horizontal list rather than a pager: it follows
 * [recyclerView] through [scrollListener] (an [OverflowIndicatorScrollListener]), which the
 * indicator registers and removes with the window like a pager callback. With a background colour
 * the row gets a pill background rounded to half its height ([ActionRunnable] case 11) before it
 * is next drawn.
 */
open class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ViewPager2OverflowIndicator(context, attrs, defStyle) {

    var recyclerView: RecyclerView?
        get() = mRecyclerView
        set(value) {
            mRecyclerView = value
            if (value != null && bgColor != Int.MIN_VALUE) {
                OneShotPreDrawListener.add(this, ActionRunnable(this, 11))
            }
        }

    var scrollListener: RecyclerView.OnScrollListener?
        get() = rvScrollListener
        set(value) {
            rvScrollListener = value
        }
}
