/*
 * Coroutine exception handler that sends every uncaught exception it receives to
 * AtomicContextHolder.logException and ignores the coroutine context; it registers under whatever
 * key the caller passes in.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ResPageV2ExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
    }

}
