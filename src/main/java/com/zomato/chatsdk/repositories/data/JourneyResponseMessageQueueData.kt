package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/**
 * A queued answer to a journey step: the snippet the user filled in ([formData]), the call that
 * submits it with its payload arguments, and the bot message it answers.
 */
data class JourneyResponseMessageQueueData(
    @Expose @SerializedName("formData") val formData: ChatSnippetResponseData?,
    @Expose @SerializedName("apiCallActionData") val apiCallActionData: ApiCallActionData?,
    @Expose @SerializedName("payloadArgs") val payloadArgs: HashMap<String, String>?,
    @Expose @SerializedName("associatedParentMessageId") val associatedParentMessageId: String? = null
) : Serializable
