/*
 * Coroutine exception handler that only logs each uncaught exception, under a context key supplied
 * by the caller.
 */
package com.zomato.dining.search.viewmodels

import co.touchlab.kermit.h_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DiningSearchExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Skipped silently when b is null.
        h_2.b?.logException(exception)
    }
}
