/*
 * Handles an uncaught coroutine failure during a bot submit by posting the request's messageId,
 * paired with a nonBackendError response, to mainRepo.submitResult, and then tracking the
 * exception.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ZiaSubmitExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val mainRepo: ChatSDKMainActivityRepo,
    private val submitRequest: ZiaSubmitRequest
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Pairing the error with messageId lets observers of submitResult tell which submitted
        // message failed; exception.toString() becomes the error text.
        mainRepo.submitResult.postValue(
            Pair(
                submitRequest.messageId,
                ChatCoreBaseResponse.nonBackendError(exception.toString()),
            ),
        )
        trackCoroutineExceptionWithDefaults(
            4,
            getUrlWithPrefix("user/bot"),
            null,
            exception,
        )
    }
}
