/*
 * Gson model for a pill's border, read from the optional JSON keys "color" and "width".
 */
package com.application.zomato.eduikit.pillsnippet.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

data class Border(
    @Expose
    @SerializedName("color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("width")
    val borderWidth: Float? = null
)
