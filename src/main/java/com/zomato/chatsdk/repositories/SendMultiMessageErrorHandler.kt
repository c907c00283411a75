/*
 * Coroutine exception handler for a multi-message send: it reports the whole list to
 * multiMessageLiveData paired with a non-backend error, then tracks the exception under
 * send_multi_failed_message_flow.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SendMultiMessageErrorHandler (key: CoroutineExceptionHandler.Key, private val repo: ChatSDKMainActivityRepo, private val messages: List<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The error is typed Any? because messages is List<*>, so the pair carries no element
        // type.
        repo.multiMessageLiveData.value = messages to ChatCoreBaseResponse.nonBackendError<Any?>(exception.toString())
        trackCoroutineExceptionWithDefaults(flowName = "send_multi_failed_message_flow", ex = exception)
    }
}
