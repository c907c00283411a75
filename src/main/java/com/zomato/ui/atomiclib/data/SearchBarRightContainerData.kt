package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipDataContainerProvider
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import java.io.Serializable

/**
 * What the search bar shows at its right end: an image, and a tooltip that may point at it.
 */
open class SearchBarRightContainerData(
    @Expose
    @SerializedName("right_image")
    var rightImage: ImageData? = null,

    @Expose
    @SerializedName("tooltip")
    override val toolTipDataContainer: ZTooltipDataContainer? = null
) : ToolTipDataContainerProvider, Serializable
