/*
 * Coroutine exception handler for the gallery view model's jobs: it skips cancellation exceptions
 * and sends every other uncaught failure to AtomicContextHolder.logException.
 */
package com.zomato.dining.zGalleryV2.viewmodel

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is routine here, because each new fetch cancels the previous job.
        if (exception is CancellationException) return
        AtomicContextHolder.logException(exception)
    }
}
