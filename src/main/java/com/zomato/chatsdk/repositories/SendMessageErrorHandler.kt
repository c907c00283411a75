/*
 * Coroutine exception handler for sending one queued message: it marks that message failed in
 * sendMessageLiveData with a non-backend error built from the exception text, then tracks the
 * exception under send_message_flow.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SendMessageErrorHandler (key: CoroutineExceptionHandler.Key, private val repo: ChatSDKMainActivityRepo, private val queueData: SendMessageQueueData) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Keying by queueData.messageId lets observers tell which queued message failed.
        repo.sendMessageLiveData.value = queueData.messageId to ChatCoreBaseResponse.nonBackendError(exception.toString())
        trackCoroutineExceptionWithDefaults(flowName = "send_message_flow", ex = exception)
    }
}
