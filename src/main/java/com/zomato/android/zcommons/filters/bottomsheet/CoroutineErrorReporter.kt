/*
 * A coroutine exception handler that passes every exception it receives to c_2.a.onError and
 * ignores the context; it registers under the key its constructor is given.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.google.gson.internal.c_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorReporter(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        c_2.a.onError(exception)
    }
}
