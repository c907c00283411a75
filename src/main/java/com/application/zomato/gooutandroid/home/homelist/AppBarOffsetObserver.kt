package com.application.zomato.gooutandroid.home.homelist

import com.google.android.material.appbar.AppBarLayout

/** Keeps the fragment's app bar offset and how far the header is collapsed, from 0 to 1. */
class AppBarOffsetObserver(private val fragment: HomeListFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.scrollOffset = verticalOffset
        val range = appBarLayout.totalScrollRange
        fragment.collapseFraction = if (range > 0) -verticalOffset.toFloat() / range else 0f
    }
}
