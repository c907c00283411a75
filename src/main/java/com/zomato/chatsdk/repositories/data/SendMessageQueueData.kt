package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A message waiting to be sent: its content ([message], the queue data of its kind), id, the
 * message it replies to, priority, kind ("media_message", "email_message"...), token, retries and
 * the participant it is sent as. A failed one is stored with these fields.
 */
class SendMessageQueueData(
    payload: Any?,
    @Expose @SerializedName("messageId") val messageId: String?,
    replyMessageData: ReplyMessageData?,
    sendPriority: Int?,
    currentState: String?,
    @Expose @SerializedName("payloadToken") val payloadToken: String? = null,
    @Expose @SerializedName("retryCount") var retryCount: Int? = null,
    sendingMessageClientData: SendingMessageClientData? = null
) : Serializable {
    @Expose @SerializedName("message") val message: Any? = payload
    @Expose @SerializedName("replyMessage") val replyMessage: ReplyMessageData? = replyMessageData
    @Expose @SerializedName("version") val version: Int? = sendPriority
    @Expose @SerializedName("messageType") val message_type: String? = currentState
    @Expose @SerializedName("sendingMessageClientInfo") val sendingMessageClientInfo: SendingMessageClientData? =
        sendingMessageClientData
}
