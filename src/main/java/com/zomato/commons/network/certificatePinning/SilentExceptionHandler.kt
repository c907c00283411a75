/*
 * Coroutine exception handler that discards every uncaught exception; registering it under the
 * handler key keeps failures away from the default handler.
 */
package com.zomato.commons.network.certificatePinning

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SilentExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // exceptions are ignored
    }
}
