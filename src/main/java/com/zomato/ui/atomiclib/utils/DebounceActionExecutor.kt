/*
 * Debounces actions. Each call to debounce cancels the pending job and starts a new one on the
 * main thread that waits delayMillis before running the action, so only the last call in a burst
 * runs. One scope is kept and reused while it is active, and a new one is made otherwise. Failures
 * inside an action go to the exception handler.
 */
package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DebounceActionExecutor(
    val delayMillis: Long,
    private val exceptionHandler: CoroutineExceptionHandler = DebounceExceptionHandler(CoroutineExceptionHandler)
) {
    var debounceJob: Job? = null
    private var scope : CoroutineScope? = null

    fun debounce(action: () -> Unit) {
        // Cancelling first is what drops the earlier action; with delayMillis 300 and calls at 0,
        // 100 and 200 ms, only the third runs, near 500 ms.
        debounceJob?.cancel()
        val job = scope?.takeIf { it.isActive }?:createScope()
        debounceJob = job.launch(exceptionHandler) {
            delay(delayMillis)
            action.invoke()
        }
    }

    private fun createScope(): CoroutineScope {
        val newScope = CoroutineScope(exceptionHandler + Dispatchers.Main)
        scope = newScope
        return newScope
    }

    /**
     * Registered under CoroutineExceptionHandler's Key, so coroutines pick it up as their
     * exception handler.
     */
    class DebounceExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is CancellationException) {
                return
            }
            AtomicContextHolder.logException(exception)
        }
    }
}
