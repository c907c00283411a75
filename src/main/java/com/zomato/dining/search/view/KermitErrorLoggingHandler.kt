/*
 * Forwards each uncaught coroutine exception to GoOutAtomicInitHandler.logException when h_2.b
 * holds a handler, and drops it otherwise. It changes no UI state.
 */
package com.zomato.dining.search.view

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class KermitErrorLoggingHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.let {
            val initHandler: GoOutAtomicInitHandler? = h_2.b
            if (initHandler != null) {
               initHandler.logException(it)
            }
        }
    }
}
