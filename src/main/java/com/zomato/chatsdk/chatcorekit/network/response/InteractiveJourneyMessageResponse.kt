package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Content of a journey message: the node to show. */
data class InteractiveJourneyMessageResponse(
    @SerializedName("dynamicNodeContent") @Expose val dynamicNodeContent: DynamicNodeContent?
) : Serializable
