package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * One static row of a chat listing: title and subtitle on the left, a text on the right, on the
 * snippet's own colour. JSON keys as in the other chat snippet responses.
 */
data class ChatStaticListingItemSnippetResponse(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("right_text") val rightText: TextData? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null
) : Serializable
