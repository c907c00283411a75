/*
 * Groups a bot card segment's key–value rows with a margin kept as a raw string; a missing items
 * key gives null, not an empty list.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ZiaBotCardSegmentContentResponse(
    @Expose @SerializedName("items") val items: List<ZiaBotCardSegmentContentItemResponse>?,
    @Expose @SerializedName("margin") val margin: String?
): Serializable
