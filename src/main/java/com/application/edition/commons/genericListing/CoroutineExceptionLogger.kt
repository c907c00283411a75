/*
 * A coroutine context element that acts as an exception handler and passes every uncaught
 * coroutine exception to CrashLogger.logException, ignoring the context it came from.
 */
package com.application.edition.commons.genericListing

import com.application.edition.commons.crashlogger.CrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashLogger.logException(exception)
    }
}
