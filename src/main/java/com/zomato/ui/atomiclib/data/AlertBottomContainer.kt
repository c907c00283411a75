/*
 * Pairs an optional background color with optional title text, read from the JSON keys bg_color
 * and title.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The fields are var, so they can be changed after parsing.
 */
data class AlertBottomContainer(
    @Expose @SerializedName("bg_color") var bgColor: ColorData? = null,
    @Expose @SerializedName("title") var titleData: TextData? = null
): Serializable
