package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Action that picks the participant the user sends as: its client id, the title shown for it, the
 * title shown on its bubbles, and the id of the list snippet it was picked from.
 */
data class MessageClientIdActionItemData(
    @SerializedName("client_id") @Expose val clientId: Int?,
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("chat_bubble_title") @Expose val chatBubbleTitle: TextData?,
    @SerializedName("snippet_id") @Expose val snippetId: String?
) : Serializable
