package com.zomato.android.zcommons.sneakpeek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bottom container of a sneak peek: up to two tags. Serializable because it travels inside
 * SneakPeekData.
 */
data class SneakPeekBottomContainerData(
    @Expose @SerializedName("tag1")
    val tag1Data: CustomTagData? = null,
    @Expose @SerializedName("tag2")
    val tag2Data: CustomTagData? = null
) : Serializable
