package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Which corners of a view are rounded (top-left, top-right, bottom-right, bottom-left) and by how
 * much (cornerRadius, px); a null corner flag counts as not rounded.
 */
open class CornerRadiusData(
    @Expose
    @SerializedName("top_left")
    var isTopLeft: Boolean? = null,

    @Expose
    @SerializedName("top_right")
    var isTopRight: Boolean? = null,

    @Expose
    @SerializedName("bottom_right")
    var isBottomRight: Boolean? = null,

    @Expose
    @SerializedName("bottom_left")
    var isBottomLeft: Boolean? = null,

    @Expose
    @SerializedName("is_rounded")
    var isRounded: Boolean? = null,

    @Expose
    @SerializedName("radius")
    var cornerRadius: Int? = null
) : Serializable {

    val topLeftRadius: Float get() = radiusIf(isTopLeft)
    val topRightRadius: Float get() = radiusIf(isTopRight)
    val bottomRightRadius: Float get() = radiusIf(isBottomRight)
    val bottomLeftRadius: Float get() = radiusIf(isBottomLeft)

    private fun radiusIf(flag: Boolean?): Float = if (flag == true) (cornerRadius ?: 0).toFloat() else 0f
}
