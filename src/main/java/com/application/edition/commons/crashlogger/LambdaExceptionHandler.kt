/*
 * Coroutine exception handler that reports each throwable except cancellations through
 * CrashLogger. It then passes every throwable, cancellations included, to the supplied handler.
 */
package com.application.edition.commons.crashlogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LambdaExceptionHandler(key: CoroutineExceptionHandler.Key, val handler: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception !is java.util.concurrent.CancellationException) {
            CrashLogger.logException(exception)
        }
        handler.invoke(exception)
    }
}
