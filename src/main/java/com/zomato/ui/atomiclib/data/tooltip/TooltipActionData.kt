package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Payload of a "show tooltip" action: the tooltip to show.
 */
open class TooltipActionData(
    @Expose
    @SerializedName("tooltip")
    var tooltipContainer: ZTooltipDataContainer? = null,
    @Expose
    @SerializedName("title")
    var title: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,
    @Expose
    @SerializedName("delay_in_sec")
    var delayInSec: Int? = null,
    @Expose
    @SerializedName("auto_dismiss_after")
    var autoDismissAfter: Int? = null
) : ActionData, Serializable
