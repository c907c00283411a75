package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A queued location message: the map image, caption, coordinates, the bot message it answers and its ttl. */
data class LocationMessageQueueData(
    @Expose @SerializedName("imageUrl") val imageUrl: String?,
    @Expose @SerializedName("caption") val caption: String?,
    @Expose @SerializedName("latitude") val latitude: Double?,
    @Expose @SerializedName("longitude") val longitude: Double?,
    @Expose @SerializedName("associatedParentMessageId") val associatedParentMessageId: String? = null,
    @Expose @SerializedName("ttl") val ttl: Long? = null
) : Serializable
