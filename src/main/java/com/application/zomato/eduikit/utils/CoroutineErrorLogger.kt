/*
 * Coroutine exception handler that sends each uncaught coroutine exception to
 * AtomicContextHolder.logException.
 */
package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * With CoroutineExceptionHandler's key, as passed at its call site, it acts as the context's
 * exception handler.
 */
class CoroutineErrorLogger (key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key){
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
    }
}
