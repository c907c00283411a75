package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import java.io.Serializable

/**
 * Body of the read-receipts call for one message: the participants who read it, in the same form
 * as the participant list.
 */
class ReadReceiptsResponse(
    @Expose @SerializedName("items") val items: List<ParticipantInfoItemData>? = null
) : Serializable
