package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * An icon drawn in a circle: its font code and colour, the circle's fill and border, the
 * type ("filled" or outlined), the size step ("large", "medium", "small") and, when given, the
 * border's stroke width in px.
 */
class CircularIconData(
    @Expose
    @SerializedName("code")
    val code: String? = null,

    @Expose
    @SerializedName("color")
    val color: ColorData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("size")
    val size: String? = null,

    @Expose
    @SerializedName("stroke_width")
    val explicitStrokeWidth: Int? = null,
) : Serializable
