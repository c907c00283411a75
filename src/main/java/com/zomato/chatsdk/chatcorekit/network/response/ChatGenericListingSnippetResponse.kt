package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

import java.io.Serializable

/**
 * A card listing nested chat snippets: the snippets (read with the chat snippet deserializer),
 * the card's own colour and the colour behind it. JSON keys as in the other chat snippet responses.
 */
data class ChatGenericListingSnippetResponse(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("items") val items: List<ChatSnippetResponseData>? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : Serializable
