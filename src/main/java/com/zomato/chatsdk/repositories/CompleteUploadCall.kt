/*
 * Holds the inputs for one request that sends the messaging API the list of completed upload parts
 * of a queued message's media file.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFile
import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFileBody
import com.zomato.chatsdk.repositories.data.SendMessageQueueData

// Marks the uploaded parts of a media file as complete.
class CompleteUploadCall(
    private val repo: ChatSDKMainActivityRepo,
    private val listOfCompletedParts: List<CompleteUploadedFile>,
    private val sendMessageQueueData: SendMessageQueueData
) {
    /**
     * Invoking the instance sends that list with the queued message's client id, which is null
     * when the message has no client info.
     */
    suspend operator fun invoke() =
        repo.messagingApi.completeUpload(
            com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls.buildUrl("user/media/completeUpload"),
            CompleteUploadedFileBody(
                listOfCompletedParts = listOfCompletedParts,
                clientId = sendMessageQueueData.sendingMessageClientInfo?.clientId
            )
        )

}
