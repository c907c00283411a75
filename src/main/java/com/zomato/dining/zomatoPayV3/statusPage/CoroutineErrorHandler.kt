/*
 * A coroutine exception handler that sends every uncaught coroutine exception to
 * AtomicContextHolder for logging instead of the default handler; the caller passes the context
 * key.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // send log
        AtomicContextHolder.logException(exception)
    }
}
