package com.zomato.ui.atomiclib.data.stepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Server colours for a stepper; views apply the active state's set only when all four of its
 * colours resolve.
 */
data class StepperColorConfig(
    @SerializedName("active_state_color_config")
    @Expose
    val activeStateColorConfig: StateColorConfig? = null,
) : Serializable {

    data class StateColorConfig(
        @SerializedName("text_color")
        @Expose
        val textColor: ColorData? = null,
        @SerializedName("icon_color")
        @Expose
        val iconColor: ColorData? = null,
        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
    ) : Serializable
}
