/*
 * A coroutine context element, registered under CoroutineExceptionHandler.Key, that handles
 * uncaught coroutine exceptions.
 */
package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CartCoroutineErrorHandler() : AbstractCoroutineContextElement(
    CoroutineExceptionHandler.Key
), CoroutineExceptionHandler {

    /**
     * Only logs the exception and never rethrows it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
    }
}
