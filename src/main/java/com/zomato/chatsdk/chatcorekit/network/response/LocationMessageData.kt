package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Content of a location message: the map image url, its text and the coordinates. */
data class LocationMessageData(
    @SerializedName("url") @Expose val url: String?,
    @SerializedName("content") @Expose val content: String?,
    @SerializedName("latitude") @Expose val latitude: Double?,
    @SerializedName("longitude") @Expose val longitude: Double?
) : Serializable
