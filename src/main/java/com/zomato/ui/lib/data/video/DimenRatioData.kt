/*
 * Gson-serializable pair of a dimension type label and a float ratio, both optional and defaulting
 * to null.
 */
package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DimenRatioData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("ratio") val ratio: Float? = null,
) : Serializable
