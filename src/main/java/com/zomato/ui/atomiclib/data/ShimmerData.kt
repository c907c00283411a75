package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData

/**
 * A shimmer container animation, with the color of its shine.
 */
open class ShimmerData(
    /** How many times the shine runs. */
    @Expose
    @SerializedName("count")
    var count: Int? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null
) : ContainerAnimationData()
