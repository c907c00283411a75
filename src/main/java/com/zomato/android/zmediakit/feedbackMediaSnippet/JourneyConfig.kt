/*
 * Holds Gson-mapped settings for an icon position, whether a top and a bottom line show, and the
 * icon and line colors. Every field is nullable and defaults to null, so a key missing from the
 * JSON just stays null.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class JourneyConfig(
    @SerializedName("icon_position")
    @Expose
    val iconPosition: String? = null,

    @SerializedName("show_top_line")
    @Expose
    val showTopLine: Boolean? = null,

    @SerializedName("show_bottom_line")
    @Expose
    val showBottomLine: Boolean? = null,

    @SerializedName("icon_color")
    @Expose
    val iconColor: ColorData? = null,

    @SerializedName("line_color")
    @Expose
    val lineColor: ColorData? = null
) : Serializable
