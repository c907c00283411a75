/*
 * Coroutine exception handler, installed under the given key, that reports each uncaught exception
 * through trackCoroutineExceptionWithDefaults under the method name
 * send_message_clicked_when_disabled. Unlike the bot retry handler, it does not skip cancellation.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SendMessageExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    @Throws(ChatSdkInitializationException::class)
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        trackCoroutineExceptionWithDefaults(
            exception = exception,
            methodName = "send_message_clicked_when_disabled"
        )
}
