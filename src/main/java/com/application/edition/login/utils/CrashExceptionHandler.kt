/*
 * Passes every uncaught exception from coroutines whose context holds this element to CrashLogger,
 * ignoring the context argument.
 */
package com.application.edition.login.utils

import com.application.edition.commons.crashlogger.CrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Pass CoroutineExceptionHandler.Key so coroutines find this element as their exception handler.
 */
class CrashExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashLogger.logException(exception)
    }
}
