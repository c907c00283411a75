/*
 * Coroutine exception handler that drops every uncaught exception, so a failing tooltip coroutine
 * ends without crashing the app; callers pass its key.
 */
package com.zomato.android.zcommons.tooltip

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TooltipExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // no op
    }

}
