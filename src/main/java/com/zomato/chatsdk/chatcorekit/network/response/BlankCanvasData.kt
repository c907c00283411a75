package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A snippet that only groups other snippets, laid out one after another. */
data class BlankCanvasData(
    @SerializedName("items") @Expose val items: List<ChatSnippetResponseData>?
) : Serializable
