/*
 * Coroutine exception handler that passes each uncaught exception to
 * AtomicContextHolder.logException and otherwise swallows it.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the given key, so a context lookup by CoroutineExceptionHandler.Key finds this
 * handler.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
    }
}
