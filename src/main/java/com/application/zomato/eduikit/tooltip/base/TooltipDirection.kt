package com.application.zomato.eduikit.tooltip.base

/** Side of the anchor view on which a tooltip is shown. */
enum class TooltipDirection {
    TOP,
    BOTTOM
}
