/*
 * Holds one email message for the send queue as a Serializable value with Gson names. Each
 * constructor argument is copied once into a read-only property, so the Kotlin names and JSON keys
 * differ where noted.
 */
package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.request.BuilderBodyData
import java.io.Serializable

/** A queued email message: body text ([caption]), attachments, subject and builder body; a bot reply names its parent. */
class EmailMessagesQueueData(
    message: String?,
    files: List<EmailMessageQueueData>?,
    subject: String?,
    emailBuilderBodyData: BuilderBodyData?,
    associatedParentMessageId: String? = null,
    ttl: Long? = null
) : Serializable {
    @Expose @SerializedName("caption") val caption: String? = message
    /**
     * Attachments go out under the key "files", though the property is emailMessages.
     */
    @Expose @SerializedName("files") val emailMessages: List<EmailMessageQueueData>? = files
    @Expose @SerializedName("subject") val subject: String? = subject
    @Expose @SerializedName("builderBody") val emailBuilderBodyData: BuilderBodyData? = emailBuilderBodyData
    @Expose @SerializedName("associatedParentMessageId") val associatedParentMessageId: String? = associatedParentMessageId
    @Expose @SerializedName("ttl") val ttl: Long? = ttl
}
