package com.application.zomato.eduikit.tooltip.base

import com.zomato.ui.atomiclib.data.ColorData

/** The content of a tooltip: its background and the height it needs at a given width. */
interface TooltipData {
    var bgColor: ColorData?

    fun provideViewHeight(parentWidth: Int): Int
}
