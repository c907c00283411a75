/*
 * Holds a tooltip's optional title and background colour, and sizes the tooltip from that title.
 */
package com.application.zomato.eduikit.tooltip.tooltipType1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tooltip.base.TooltipData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData

data class DTTooltipType1Data (
    val titleData : ZTextData? = null,
    override var bgColor : ColorData? = null
) : DTBaseSnippetData(), TooltipData {

    /**
     * The height is the title's laid-out height at the given width, and the background colour does
     * not affect it.
     */
    override fun provideViewHeight(parentWidth : Int): Int {
        return SnippetLayoutUtils.getTextHeight(titleData, parentWidth);
    }

    companion object{
    }
}
