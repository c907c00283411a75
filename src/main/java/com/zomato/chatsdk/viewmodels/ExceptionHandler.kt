/*
 * Coroutine exception handler that passes every uncaught exception to
 * trackCoroutineExceptionWithDefaults, tagged with the name ChatSDKMainActivityVM.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Stored under the key it is given, so it replaces any element already held under that key in a
 * coroutine context.
 */
internal class ExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        trackCoroutineExceptionWithDefaults(
            2,
            null,
            "ChatSDKMainActivityVM",
            exception
        )
    }
}
