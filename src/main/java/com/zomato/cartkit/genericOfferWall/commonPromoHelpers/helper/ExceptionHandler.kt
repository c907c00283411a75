/*
 * Coroutine exception handler that ignores cancellations and reports every other uncaught
 * exception through the shared network communicator's error logger, when one is set.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import com.zomato.commons.network.NetworkConfigHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is matched first so that ordinary coroutine cancellation is never logged as
        // an error; the exception itself is not passed to logError.
        when (exception) {
            is CancellationException -> {}
            else -> NetworkConfigHolder.communicator?.logError()
        }
    }
}
