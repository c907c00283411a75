package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A container drawn over a snippet: its title, background and border.
 */
open class OverlayContainerData(
    @Expose
    @SerializedName("title")
    var titleData: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("border")
    var border: Border? = null
) : BaseTrackingData(), Serializable {

    /** The icon after the title. */
    @Expose
    @SerializedName("right_icon")
    var rightIconData: IconData? = null

    /** The container's gradient fill. */
    @Expose
    @SerializedName("bg_gradient")
    var bgGradient: GradientColorData? = null

    /** The action run when the container is tapped. */
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null
}
