/*
 * Holds the parts of a tooltip row: a left image, a title and a right button, along with the
 * background colour and border it overrides from its base types. Every field defaults to null, so
 * any of them can be left out.
 */
package com.application.zomato.eduikit.tooltip.tooltipType2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.tooltip.base.TooltipData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

data class DTTooltipType2Data (
    val leftImageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val rightButtonData: ButtonData? = null,
    override var bgColor : ColorData? = null,
    override var border : Border? = null
) : DTBaseSnippetData(), TooltipData {

    companion object{
    }
}
