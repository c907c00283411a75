/*
 * Gson model for the pancake snippet with an optional title, a max_limit integer and the color
 * items, all nullable and defaulting to null.
 */
package com.zomato.ui.lib.organisms.snippets.pancake

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class PancakeViewData (
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("max_limit") val maxLimit: Int? = null,
    @Expose @SerializedName("items") val items: List<PancakeItem>? = null
): Serializable
