/*
 * Coroutine exception handler that tracks uncaught coroutine exceptions against the event-receipts
 * URL built from ServiceUrls.prefix. The caller supplies the context key, normally
 * CoroutineExceptionHandler.Key.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EventReceiptErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        trackCoroutineExceptionWithDefaults(exception, getUrl("user/users/event-receipts", ServiceUrls.prefix))
    }
}
