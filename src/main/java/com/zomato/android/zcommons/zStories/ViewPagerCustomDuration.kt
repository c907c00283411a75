/*
 * A ViewPager whose page-scroll speed can be scaled: each constructor swaps in a
 * FixedDurationScroller through reflection, and setScrollDurationFactor then sets that scroller's
 * factor.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

class ViewPagerCustomDuration : ViewPager {
    var scroller: FixedDurationScroller? = null

    /**
     * A null context fails at the !! before the pager is built.
     */
    constructor(context: Context?) : super(context!!) {
        replaceScroller()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        replaceScroller()
    }

    // Swaps the pager's internal scroller for one whose scroll duration can be scaled.
    fun replaceScroller() {
        try {
            // The new scroller reuses the pager's static interpolator, so only the duration
            // changes. If a field lookup or access fails, the exception is ignored, the default
            // scroller stays and scroller remains null.
            val scrollerField: Field = ViewPager::class.java.getDeclaredField("mScroller")
            val interpolatorField: Field = ViewPager::class.java.getDeclaredField("sInterpolator")
            scrollerField.isAccessible = true
            interpolatorField.isAccessible = true
            scroller = FixedDurationScroller(context, interpolatorField.get(null) as Interpolator)
            scrollerField.set(this, scroller)
        } catch (ignored: Exception) {
        }
    }

    fun setScrollDurationFactor(factor: Double) {
        // Requires replaceScroller to have succeeded; while scroller is null, the !! throws a
        // NullPointerException.
        scroller!!.scrollFactor = factor
    }

}
