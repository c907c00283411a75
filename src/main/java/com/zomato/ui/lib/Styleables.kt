package com.zomato.ui.lib

import ticketnew.android.ui.R

/** Attribute sets of the UI library's custom views, for obtainStyledAttributes. */
object Styleables {
    /** ViewPager2OverflowIndicator's attributes (indices as R.styleable.OverflowIndicator_*). */
    @JvmField
    val overflowIndicator: IntArray = R.styleable.OverflowIndicator

    /** ZExoSeekbar's attributes: bar height, buffered, played and marker colours, marker size. */
    @JvmField
    val ZExoSeekbar: IntArray = R.styleable.ZExoSeekbar
}
