/*
 * Handles a failed image download for a chat message bubble when invoked with the chat fragment. A
 * 403 response triggers a refetch of that message; every other failure is tracked as an
 * IMAGE_DOWNLOAD_FAILED event.
 */
package com.zomato.chatsdk.activities.helpers

import com.bumptech.glide.load.HttpException
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import java.net.HttpURLConnection

class ImageDownloadFailureHandler(
    private val imageData: ImageBubbleCommonDataInterface,
    private val error: Exception?,
    private val errors: List<Throwable?>?
) : Function1<ChatMainWindowFragment, Unit> {
    override fun invoke(fragment: ChatMainWindowFragment) {
        // Without a view model, nothing is refetched or tracked.
        val viewModel = fragment.viewModel ?: return
        viewModel.let { vm ->
            imageData.internalMessageId?.let { imageMessageId ->
                if (errors?.any { it is HttpException && (it.statusCode == HttpURLConnection.HTTP_FORBIDDEN) } == true) {
                    vm.initData?.conversationId?.let { conversationId ->
                        imageMessageId.let { messageId ->
                            vm.repository.refetchMessage(conversationId, messageId)
                        }
                        // Returning here skips the failure event for refetched messages.
                        return
                    }
                }
            }
            // A missing error message or internal id is sent as the text "null", because toString
            // is called on the nullable value.
            ChatEventTracker.trackEventWithMetadata(
                eventName = "IMAGE_DOWNLOAD_FAILED",
                metadata = mapOf(
                    "internal_message_id" to imageData.internalMessageId.toString(),
                    "messageID" to imageData.messageId,
                    "error_cause" to error?.message.toString(),
                    "type" to imageData.imageNetworkState.toString()
                )
            )
        }
    }
}
