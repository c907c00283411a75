/*
 * Runs one bot request end to end. It invokes the bot call through
 * ChatCoreBaseResponse.callWithRetryAndRefresh. It then publishes the message id, paired with
 * either the response or a built failure response, to the repository's pair live data. Only a
 * successful reply marks the message as sent.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.quavaren.snippetregistrykt.protos.ApiResponseFactory
import com.zomato.chatsdk.utils.helpers.trackApiResponse
import com.zomato.chatsdk.utils.helpers.trackCallFailure

import kotlin.Pair

// Sends the bot request, publishes the result and marks the message as sent on success.
class ZiaSubmitRequestHandler(
    private val repo: ChatSDKMainActivityRepo,
    private val body: ZiaSubmitRequest
) {
    suspend operator fun invoke() {
        try {
            val apiResponse = ChatCoreBaseResponse.callWithRetryAndRefresh {
                ZiaSubmitCall(repo, body).invoke()
            }
            trackApiResponse(apiResponse)
            // The pair is published even when the reply does not report success.
            repo.pairLiveData.value = Pair(body.messageId, apiResponse)
            val response: ZiaSubmitResponse? = apiResponse.data
            // A null response or null success flag counts as not successful and leaves the sent
            // status untouched.
            if (response?.success == true) {
                repo.updateMessageSentStatus(body.messageId, isOptimisticResponse = false)
            }
        } catch (e: Exception) {
            // Any exception still publishes a failure response under the same message id, so this
            // path never updates the sent status.
            repo.pairLiveData.value = Pair(
                body.messageId,
                ApiResponseFactory.createApiCallFailedResponse<ZiaSubmitResponse>(e, ChatCoreBaseResponse)
            )
            trackCallFailure(
                com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls.buildUrl("user/bot"),
                e
            )
        }
    }
}
