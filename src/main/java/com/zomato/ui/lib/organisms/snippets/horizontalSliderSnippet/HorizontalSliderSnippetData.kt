package com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the horizontal slider snippet; [indicatorRadius] is the thumb's radius in dp,
 * [currentValue] the chosen value and [tooltipData] the texts of the tooltip above the thumb.
 */
data class HorizontalSliderSnippetData(
    @SerializedName("indicator_radius")
    @Expose
    val indicatorRadius: Int? = null,
    @SerializedName("current_value")
    @Expose
    var currentValue: Int? = null,
    @SerializedName("tooltip_data")
    @Expose
    val tooltipData: TooltipData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** Title and subtitle of the tooltip; their replacementText holds the template of the value. */
    data class TooltipData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
    ) : Serializable
}
