/*
 * Catches uncaught coroutine exceptions on the restaurant page and reports them through
 * `AtomicContextHolder` instead of letting them propagate further. The caller supplies the handler
 * key.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ResPageCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicContextHolder.logException(exception)
    }

}
