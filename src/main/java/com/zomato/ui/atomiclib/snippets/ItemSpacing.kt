/*
 * Holds per-side spacing values read by Gson. The JSON keys left and right map to start and end,
 * and any side may be null.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemSpacing(
    @Expose @SerializedName("left") var start: Int? = null,
    @Expose @SerializedName("right") var end: Int? = null,
    @Expose @SerializedName("top") var top: Int? = null,
    @Expose @SerializedName("bottom") var bottom: Int? = null,
    @Expose @SerializedName("all") var all: Int? = null
) : Serializable
