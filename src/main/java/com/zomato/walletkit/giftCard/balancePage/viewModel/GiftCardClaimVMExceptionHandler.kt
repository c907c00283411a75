/*
 * A coroutine exception handler that reports uncaught exceptions to the shared log handler when
 * one is set. It ignores cancellations.
 */
package com.zomato.walletkit.giftCard.balancePage.viewModel

import co.touchlab.kermit.LogHandlerHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GiftCardClaimVMExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is normal coroutine shutdown, not a failure. On the JVM, the coroutines
        // CancellationException is this java.util.concurrent type, so this check catches it.
        if(exception !is CancellationException) {
            LogHandlerHolder.logHandler?.logException(exception)
        }
    }
}
