package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The dash pattern of a dashed border: the length of each dash and the gap between dashes. */
data class DashedBorderData(
    @Expose @SerializedName("dash_width") val dashWidth: Float? = null,
    @Expose @SerializedName("dash_gap") val dashGap: Float? = null,
) : Serializable
