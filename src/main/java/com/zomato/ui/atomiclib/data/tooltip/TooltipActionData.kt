package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Payload of a "show tooltip" action: the tooltip to show.
 */
open class TooltipActionData(
    @Expose
    @SerializedName("tooltip")
    var tooltipContainer: ZTooltipDataContainer? = null
) : ActionData, Serializable
