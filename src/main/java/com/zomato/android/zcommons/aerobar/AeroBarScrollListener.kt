package com.zomato.android.zcommons.aerobar

/**
 * The page on screen that moves the aero bar as its list scrolls: show true slides the bar in,
 * false slides it out.
 */
interface AeroBarScrollListener {
    fun onScrollStateChanged(show: Boolean)
}
