/*
 * Gson-mapped layout setting holding only an optional snippet type, null when absent.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayoutConfig(
    @Expose @SerializedName("snippet_type") val snippetType: String? = null
) : java.io.Serializable
