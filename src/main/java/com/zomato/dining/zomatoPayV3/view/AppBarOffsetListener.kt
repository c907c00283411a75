package com.zomato.dining.zomatoPayV3.view

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Moves the cart's cards with the collapsing header: as the app bar goes from expanded to fully
 * collapsed, the info card and bottom containers are translated from 0 to [offsetPx] pixels
 * (fragment.applyTranslation). A bar that cannot scroll leaves them in place.
 */
class AppBarOffsetListener(
    private val offsetPx: Int,
    private val fragment: ZomatoPayV3CartFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val fraction = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        fragment.applyTranslation(fraction * offsetPx)
    }
}
