package com.zomato.android.zcommons.zStories

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The scroller ViewPagerCustomDuration puts in its pager: every scroll takes [scrollFactor] times
 * the duration the pager asks for.
 */
class FixedDurationScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {

    var scrollFactor: Double = 1.0

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, (duration * scrollFactor).toInt())
    }
}
