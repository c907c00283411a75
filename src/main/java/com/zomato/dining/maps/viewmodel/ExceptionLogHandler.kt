package com.zomato.dining.maps.viewmodel

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs uncaught coroutine exceptions through AtomicContextHolder, except cancellations, which
 * coroutines use for normal shutdown rather than as errors.
 */
class ExceptionLogHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The type check also matches subclasses, including kotlinx job cancellation exceptions,
        // which extend this JVM type.
        if (!(exception is CancellationException)) {
            AtomicContextHolder.logException(exception)
        }
    }

}
