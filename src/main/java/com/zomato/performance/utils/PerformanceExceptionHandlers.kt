/*
 * Provides one shared coroutine exception handler that reports each uncaught exception to Jumbo as
 * a crash.
 */
package com.zomato.performance.utils

import com.library.zomato.jumbo2.Jumbo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object PerformanceExceptionHandlers {
    private val ReportingExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The message joins the exception's message and cause, so a message of "timeout" with
            // no cause becomes "timeout | null".
            Jumbo.reportCrash(PerformanceException("${exception.message} | ${exception.cause}"))
        }
    }
    /**
     * Each caller gets the same single handler instance.
     */
    val exceptionHandler: CoroutineExceptionHandler = ReportingExceptionHandler
}
