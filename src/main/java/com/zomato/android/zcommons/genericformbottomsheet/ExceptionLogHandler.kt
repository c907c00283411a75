/*
 * Coroutine exception handler that passes each uncaught exception from coroutines carrying this
 * context element to AtomicContextHolder.logException, without rethrowing it; the coroutine
 * context argument is ignored.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLogHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
    }
}
