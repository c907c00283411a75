package com.application.zomato.eduikit.tooltip.base

/** A snippet view that can show a tooltip over itself; lists call these as it scrolls in or out. */
interface TooltipAreaProvider {
    fun showTooltip() {}
    fun dismissTooltip() {}
}
