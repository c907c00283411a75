package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A rating drawn as a bar of steps, on a container of its own background and border colors.
 */
open class BarRatingData : RatingData() {
    @Expose
    @SerializedName("container_bg_color")
    var containerBackgroundColor: ColorData? = null

    @Expose
    @SerializedName("container_border_color")
    var containerBorderColor: ColorData? = null
}
