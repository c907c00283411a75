package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The page's background colour and the corner radius, in dp, of the list's top corners. */
data class PageConfig(
    @SerializedName("bg_color") @Expose val pageBgColorData: ColorData? = null,
    @SerializedName("top_corner_radius") @Expose val topCornerRadius: Float? = null
) : Serializable {
    fun getTopCornerRadiusData(): Float? = topCornerRadius
}
