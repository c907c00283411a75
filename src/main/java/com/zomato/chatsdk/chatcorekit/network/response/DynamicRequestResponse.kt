package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to a request action: messages to add, the updated session and actions to run.
 */
data class DynamicRequestResponse(
    @SerializedName("messages") @Expose val messages: List<MessageBody>?,
    @SerializedName("sessionInfo") @Expose val session: ChatSessionPubSubChannel?,
    @SerializedName("actions") @Expose val actions: List<ChatBaseAction>?,
    // Tap custom data the window parses into a DynamicNodeTapResponse (handleCustomDataForApiCallOnTapResponse).
    @SerializedName("custom_data") @Expose val customData: Any? = null
) : Serializable
