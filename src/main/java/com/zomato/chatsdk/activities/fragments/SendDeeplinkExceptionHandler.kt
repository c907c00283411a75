/*
 * Coroutine exception handler for sending a deeplink message: an uncaught exception in a coroutine
 * using it is reported through the shared tracking helper under the "send_deeplink_message" tag.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SendDeeplinkExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        trackCoroutineExceptionWithDefaults(2, null, "send_deeplink_message", exception)
    }
}
