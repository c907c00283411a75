package com.application.zomato.eduikit.viewpager.indicator

import androidx.viewpager2.widget.ViewPager2

/** A footer that shows the position of a pager it is attached to. */
interface PagerIndicator {
    fun attachViewPager(viewPager2: ViewPager2)
}
