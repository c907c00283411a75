package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One node of a journey: its header and body snippets and the ids that place it in the journey. */
data class DynamicNodeContent(
    @SerializedName("header") @Expose val header: ChatSnippetResponseData?,
    @SerializedName("items") @Expose val items: List<ChatSnippetResponseData>?,
    @SerializedName("page_id") @Expose val pageId: String? = null,
    @SerializedName("journey_id") @Expose val journeyId: String? = null,
    @SerializedName("journey_variable_id") @Expose val journeyVariableId: String? = null
) : Serializable
