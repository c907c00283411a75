package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Content of an email message: its body, plain or HTML as contentType says, and its attachments.
 */
data class EmailMessageData(
    @SerializedName("contentType") @Expose val contentType: String?,
    @SerializedName("htmlString") @Expose val htmlString: String?,
    @SerializedName("items") @Expose val items: List<ChatMediaData>?
) : Serializable
