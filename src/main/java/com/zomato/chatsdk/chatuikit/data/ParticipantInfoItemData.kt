package com.zomato.chatsdk.chatuikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One participant of a group chat: picture, name, and presence (online, or the last-seen text).
 * [userTopic] is the participant's presence topic, by which live last-seen events find the row;
 * the presence fields are updated in place when such an event arrives.
 */
data class ParticipantInfoItemData(
    @Expose @SerializedName("userTopic") val userTopic: String? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("isOnline") var isOnline: Boolean? = null,
    @Expose @SerializedName("lastSeenText") var lastSeenText: TextData? = null
) : UniversalRvData, Serializable
