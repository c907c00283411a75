/*
 * Serializable page style config holding an optional background color read from "bg_color".
 */
package com.zomato.cartkit.genericOfferWall.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class PageUIConfig(
    @Expose @SerializedName("bg_color") var bgColor: ColorData? = null
) : Serializable
