/*
 * Coroutine exception handler that passes every uncaught failure except cancellation to c_2's
 * communicator through onError, and joins a coroutine context under the key given to it.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import com.google.gson.internal.c_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is how coroutines normally stop, so it is dropped rather than reported as
        // an error.
        if (exception !is CancellationException) {
            c_2.communicator.onError(exception)
        }
    }
}
