/*
 * Holds everything needed to send one multimedia message whose parts are already uploaded and
 * completed. Invoking the instance posts the message id, conversation, type, part list and client
 * id to the messaging API in a single request.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFile
import com.zomato.chatsdk.chatcorekit.network.request.MultimediaMessageBody
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData

// Sends a multimedia message built from the already uploaded parts.
class UploadMultimediaMessageCall(
    private val repo: ChatSDKMainActivityRepo,
    private val sendMessageQueueData: SendMessageQueueData,
    private val conversationId: String,
    private val mediaMessageQueueData: Any?,
    private val messageType: String,
    private val listOfCompletedParts: List<CompleteUploadedFile>
)  {
    /**
     * The body is rebuilt from constructor values on each call, and because mediaMessageQueueData
     * is untyped, any value other than email queue data, null included, leaves the caption null.
     */
    suspend operator fun invoke() =
        repo.messagingApi.uploadMultimedia(
            com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls.buildUrl("user/users/sendMultimediaMessage"),
            MultimediaMessageBody(
                messageId = sendMessageQueueData.messageId,
                conversationId = conversationId,
                // Only email messages carry a caption
                caption = (mediaMessageQueueData as? EmailMessagesQueueData)?.caption,
                messageType = messageType,
                listOfCompletedParts = listOfCompletedParts,
                clientId = sendMessageQueueData.sendingMessageClientInfo?.clientId
            )
        )

}
