/*
 * Turns outgoing chat content into queued send requests. createEmailMessage turns each media item
 * into an email file entry with a content type and a file path. It then wraps those entries with
 * the caption, the subject and the builder body. createMediaMessage builds a single image or video
 * payload with a local file path and a marked path made from the message id. Both wrap their
 * payload in SendMessageQueueData with send priority 1, a state string that tells email from
 * media, and a payload token fetched when the message is built, and they pass retry count and
 * pending client data through unchanged.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.request.BuilderBodyData
import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.repositories.data.EmailMessageQueueData
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.ReplyMessageData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.utils.ChatMediaUtils

object MessageQueueFactory {
    fun createEmailMessage(
        imageMetaDataList: ArrayList<MediaMetaData?>?,
        imageCaption: String,
        messageId: String,
        subject: String?,
        replyMessage: ReplyMessageData?,
        retryCount: Int?,
        pendingMessage: SendingMessageClientData?,
        emailBuilderBodyData: BuilderBodyData?
    ): SendMessageQueueData {
        val emailMessageQueueDataList = arrayListOf<EmailMessageQueueData>()
        // A null list yields an email with no files, but a null element in the list still adds an
        // entry, with null media key, null content type and an empty path.
        imageMetaDataList?.forEach {
            // A null item or any media type outside these four gives a null content type rather
            // than a default, so a PDF item gets the PDF value while an unlisted type gets none.
            val mediaTypeStr = when (it?.mediaType) {
                LocalMediaType.IMAGE -> {
                    SupportedContentTypes.IMAGE.value
                }

                LocalMediaType.VIDEO -> {
                    SupportedContentTypes.VIDEO.value
                }

                LocalMediaType.AUDIO -> {
                    SupportedContentTypes.AUDIO.value
                }

                LocalMediaType.PDF -> {
                    SupportedContentTypes.PDF.value
                }

                else -> {
                    null
                }
            }
            // Prefer the processed output path, falling back to the original image path
            val imagePath = it?.output_image_path ?: it?.image_path ?: ""
            // The whole metadata object is kept as unCompressedDetails, so later steps can still
            // read the item's original details.
            val emailQueueData = EmailMessageQueueData(
                mediaKey = it?.mediaKey,
                contentType = mediaTypeStr,
                filePath = imagePath,
                unCompressedDetails = it
            )
            emailMessageQueueDataList.add(emailQueueData)
        }
        val emailMessageQueueData = EmailMessagesQueueData(
            message = imageCaption,
            files = emailMessageQueueDataList,
            subject = subject,
            emailBuilderBodyData = emailBuilderBodyData
        )
        // The payload token comes from the communicator on each call, so two messages built at
        // different times may carry different tokens.
        return SendMessageQueueData(
            payload = emailMessageQueueData,
            messageId = messageId,
            replyMessageData = replyMessage,
            sendPriority = 1,
            currentState = "email_message",
            payloadToken = ChatSdkManager.getCommunicator().getPayloadToken(),
            retryCount = retryCount,
            sendingMessageClientData = pendingMessage,
        )
    }
    fun createMediaMessage(
        metadata: MediaMetaData,
        chatId: String?,
        messageId: String,
        caption: String?,
        repliedToMessage: ReplyMessageData?,
        fileName: String?,
        retryCount: Int?,
        localMediaType: LocalMediaType,
        isVideoDoubleCompressed: Boolean,
        pendingMessage: SendingMessageClientData?
    ): SendMessageQueueData {
        // Unlike the email path, this does not fall back to image_path, so a missing output path
        // becomes an empty string.
        val filePath = metadata.output_image_path ?: ""
        // Every type other than IMAGE takes the video branch, including AUDIO and PDF, and the
        // same split decides the content type below.
        val markedPath: String = if (localMediaType == LocalMediaType.IMAGE) {
            ChatMediaUtils.buildImageFilePath(messageId, fileName)
        } else {
            ChatMediaUtils.buildVideoFilePath(messageId, fileName)
        }
        val contentType: String =
            if (localMediaType == LocalMediaType.IMAGE) {
                SupportedContentTypes.IMAGE.value
            } else {
                SupportedContentTypes.VIDEO.value
            }
        val messageQueueData = MediaMessageQueueData(
            filePath = filePath,
            chatId = chatId,
            path = markedPath,
            contentType = contentType,
            unCompressedDetails = metadata,
            caption = caption,
            isVideoDoubleCompressed = isVideoDoubleCompressed
        )
        // Apart from the payload and the state string, this is built exactly as in
        // createEmailMessage.
        return SendMessageQueueData(
            payload = messageQueueData,
            messageId = messageId,
            replyMessageData = repliedToMessage,
            sendPriority = 1,
            currentState = "media_message",
            payloadToken = ChatSdkManager.getCommunicator().getPayloadToken(),
            retryCount = retryCount,
            sendingMessageClientData = pendingMessage
        )
    }
}
