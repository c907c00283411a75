package com.zomato.ui.atomiclib.data.interfaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Per-corner radii of a snippet's background, in dp; a null corner takes the snippet's default
 * radius.
 */
data class SnippetCornerRadiusData(
    @Expose @SerializedName("top_left_radius") val topLeftRadius: Float? = null,
    @Expose @SerializedName("top_right_radius") val topRightRadius: Float? = null,
    @Expose @SerializedName("bottom_left_radius") val bottomLeftRadius: Float? = null,
    @Expose @SerializedName("bottom_right_radius") val bottomRightRadius: Float? = null
) : Serializable
