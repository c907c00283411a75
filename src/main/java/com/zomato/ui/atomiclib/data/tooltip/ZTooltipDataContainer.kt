package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tooltip the server asks a screen to show: its id, configuration and content.
 */
open class ZTooltipDataContainer(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("config")
    var config: ToolTipConfigData? = null,

    @Expose
    @SerializedName("tooltip")
    @JsonAdapter(GenericTooltipDeserializer::class)
    var tooltipData: ZTooltipGenericData? = null
) : Serializable {

    /** Side of the anchor the tooltip appears on. */
    enum class Direction {
        @SerializedName("top")
        TOP,

        @SerializedName("bottom")
        BOTTOM,

        @SerializedName("left")
        LEFT,

        @SerializedName("right")
        RIGHT
    }
}
