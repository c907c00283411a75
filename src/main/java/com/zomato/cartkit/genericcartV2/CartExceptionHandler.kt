/*
 * A coroutine exception handler element that sends every exception it receives to
 * AtomicContextHolder.logException and does nothing else, keyed by the CoroutineExceptionHandler
 * key the caller passes in.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

class CartExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        AtomicContextHolder.logException(throwable)
    }
}
