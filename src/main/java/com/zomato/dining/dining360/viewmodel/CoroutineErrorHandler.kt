/*
 * Coroutine exception handler for the 360 view model. It logs every failure except cancellation.
 * Then it always posts a retry overlay, built on RetryHandler, to the model's overlayLD.
 */
package com.zomato.dining.dining360.viewmodel

import com.zomato.android.zcommons.utils.createRetryOverlay
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val impl: Dining360ViewModelImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On the JVM, kotlinx's CancellationException is this same type, so coroutine
        // cancellations are not logged.
        if (exception !is CancellationException) {
            AtomicContextHolder.logException(exception)
        }

        impl.overlayLD.value = createRetryOverlay(
            RetryHandler(impl)
        )
    }
}
