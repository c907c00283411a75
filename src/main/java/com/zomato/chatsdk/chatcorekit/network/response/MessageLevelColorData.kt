/*
 * Holds optional per-message colors for a bubble background, an accent, a title and a subtitle.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * All four colors default to null, so an empty instance is valid; the JSON key subtitleColor maps
 * to subTitleColor.
 */
data class MessageLevelColorData(
    @SerializedName("bubbleBg") @Expose val bubbleBg : ColorData? = null,
    @SerializedName("accentColor") @Expose val accentColor : ColorData? = null,
    @SerializedName("titleColor") @Expose val titleColor : ColorData? = null,
    @SerializedName("subtitleColor") @Expose val subTitleColor : ColorData? = null
) : Serializable
