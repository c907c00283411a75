/*
 * Turns a queued send that could not be delivered into a stored row in the failed-message table.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.repositories.data.FailedMessageEntity
import com.zomato.chatsdk.repositories.data.SendMessageQueueData

/**
 * Stores the queued message as a failed message entity
 */
suspend fun ChatSDKMainActivityRepo.saveFailedMessage(
    sendMessageQueueData: SendMessageQueueData, clientId: Int, conversationId: String, userId: String,
    userImage: String?, userName: String?
) {
    val message = sendMessageQueueData.message
    val messageType = sendMessageQueueData.message_type
    val messageId = sendMessageQueueData.messageId
    val version = sendMessageQueueData.version
    // If message, type, id or version is null, nothing is written and the queued item is dropped
    // without notice.
    if (message != null && messageType != null && messageId != null && version != null) {
        // The message, reply and client info are stored as JSON, and a null message JSON becomes
        // an empty string. The row is stamped with the current time in milliseconds, and a missing
        // image or name is saved as an empty string.
        failedMessageDao?.insertFailedMessage(
            FailedMessageEntity(
                ChatUtils.toJson(message) ?: "", clientId, conversationId, version.toInt(), messageType, messageId, userId,
                System.currentTimeMillis(), sendMessageQueueData.replyMessage?.let { ChatUtils.toJson(it) },
                sendMessageQueueData.sendingMessageClientInfo?.let { ChatUtils.toJson(it) },
                userImage ?: "", userName ?: ""
            )
        )
    }
}
