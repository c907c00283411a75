/*
 * Groups the background, text and border ColorData for a rating tag, read from "bg_color", "color"
 * and "border_color".
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Each color defaults to null, so any of them may be absent.
 */
data class RatingTagColorConfig(
    @Expose
    @SerializedName("bg_color") val ratingTagBgColor: ColorData? = null,
    @Expose
    @SerializedName("color") val ratingTagTextColor: ColorData? = null,
    @Expose
    @SerializedName("border_color") val ratingTagBorderColor: ColorData? = null
): Serializable
