/*
 * Coroutine exception handler registered under the given key. It logs uncaught exceptions through
 * AtomicContextHolder and drops cancellations silently.
 */
package com.zomato.android.zcommons.filters.pills.view

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On the JVM, kotlinx.coroutines' CancellationException is this same Java class, so
        // ordinary job cancellation is never logged.
        if (exception !is CancellationException) {
            AtomicContextHolder.logException(exception)
        }
    }
}
