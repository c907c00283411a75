/*
 * A coroutine exception handler that logs uncaught exceptions through AtomicContextHolder and
 * never rethrows them, so each failure ends at this handler.
 */
package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Generic Coroutine Exception Handler that logs exceptions, ignoring cancellations.
 */
class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // CancellationException and its subclasses are normal coroutine cancellation, so they are
        // not logged.
        if (exception !is CancellationException) {
            AtomicContextHolder.logException(exception)
        }
    }
}
