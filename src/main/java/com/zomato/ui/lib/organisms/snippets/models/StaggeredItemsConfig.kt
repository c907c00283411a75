/*
 * Four optional edge values, read by Gson from the JSON keys left, top, right and bottom and kept
 * as strings.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves that edge null.
 */
data class StaggeredItemsConfig(
    @SerializedName("left")
    @Expose
    val left: String? = null,
    @SerializedName("top")
    @Expose
    val top: String? = null,
    @SerializedName("right")
    @Expose
    val right: String? = null,
    @SerializedName("bottom")
    @Expose
    val bottom: String? = null
) : Serializable
