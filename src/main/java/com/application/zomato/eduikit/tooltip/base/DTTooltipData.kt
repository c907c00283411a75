package com.application.zomato.eduikit.tooltip.base

import com.quavaren.snippetregistrykt.protos.OpenTooltipData
import java.io.Serializable

/**
 * A tooltip to show over an anchor: [content] is its snippet (DTTooltipType1Data or
 * DTTooltipType2Data). The OpenTooltipData message carries no fields here, so a tooltip read from
 * it has no content and is not shown.
 */
data class DTTooltipData(
    val content: TooltipData? = null
) : Serializable {

    companion object {
        @JvmStatic
        fun fromOpenTooltipData(data: OpenTooltipData): DTTooltipData = DTTooltipData()

        @JvmStatic
        fun toDTTooltipData(data: OpenTooltipData): DTTooltipData = fromOpenTooltipData(data)
    }
}
