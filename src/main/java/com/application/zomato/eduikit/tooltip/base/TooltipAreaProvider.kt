package com.application.zomato.eduikit.tooltip.base

import android.view.View

/** A snippet view that can show a tooltip over itself; lists call these as it scrolls in or out. */
interface TooltipAreaProvider {
    /** The view whose on-screen area decides whether the tooltip shows; null counts as not visible. */
    fun getRootViewForArea(): View?
    fun showTooltip() {}
    fun dismissTooltip() {}
}
