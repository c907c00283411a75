/*
 * Coroutine exception handler that sends uncaught coroutine exceptions to tracking under the tag
 * "ChatSDKBaseRepo". The caller supplies the context key, normally CoroutineExceptionHandler.Key.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChatErrorLogHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        trackCoroutineExceptionWithDefaults(exception, tag = "ChatSDKBaseRepo")
    }
}
