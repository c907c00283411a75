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
    @SerializedName("items") @Expose val items: List<EmailAttachment>?
) : Serializable {

    /** An attachment; type is IMAGE, VIDEO, PDF or another document. */
    data class EmailAttachment(
        @SerializedName("type") @Expose val type: String?,
        @SerializedName("fileName") @Expose val fileName: String?,
        @SerializedName("url") @Expose val url: String?,
        @SerializedName("key") @Expose val key: String?,
        @SerializedName("videoAttributes") @Expose val videoAttributes: VideoMessageData.MediaAttributes?
    ) : Serializable
}
