/*
 * Coroutine exception handler that passes each uncaught exception to
 * AtomicContextHolder.logException.
 */
package com.zomato.chatsdk.chatuikit.init.providers

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * execute passes CoroutineExceptionHandler's key, so coroutines find this as their handler.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
    }
}
