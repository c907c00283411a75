package com.application.zomato.eduikit.tooltip.base

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The content of a tooltip: its background and the height it needs at a given width. The tooltip
 * shows it as a list item, through its type's renderer.
 */
interface TooltipData : UniversalRvData {
    var bgColor: ColorData?

    fun provideViewHeight(parentWidth: Int): Int
}
