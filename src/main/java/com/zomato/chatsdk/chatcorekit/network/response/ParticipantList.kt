package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import java.io.Serializable

/** The participants of a group conversation, in display order. */
data class ParticipantList(
    @Expose @SerializedName("items") val items: List<ParticipantInfoItemData>?
) : Serializable
