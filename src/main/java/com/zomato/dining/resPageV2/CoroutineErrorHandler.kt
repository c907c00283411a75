/*
 * Logs every uncaught coroutine exception through AtomicContextHolder.logException and does
 * nothing else with it.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Callers pass CoroutineExceptionHandler.Key, so the coroutine machinery finds this element as the
 * exception handler.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
    }
}
