package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Content of a snippet message: the snippets shown under the bubble. */
data class SnippetMessageResponse(
    @SerializedName("items") @Expose val items: List<ChatSnippetResponseData>?
) : Serializable
