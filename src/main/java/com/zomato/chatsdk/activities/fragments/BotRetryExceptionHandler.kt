/*
 * Coroutine exception handler for the bot message retry coroutine, installed under the key it is
 * given. It ignores cancellation and reports every other uncaught exception through
 * trackCoroutineExceptionWithDefaults under the method name bot_message_retry.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BotRetryExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    @Throws(ChatSdkInitializationException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is a normal end for a coroutine in a lifecycle scope, so it is not reported
        // as a failure.
        if (exception is CancellationException) return
        trackCoroutineExceptionWithDefaults(
            exception = exception,
            methodName = "bot_message_retry"
        )
    }
}
