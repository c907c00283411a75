/*
 * Catches uncaught coroutine failures: it logs each one other than a cancellation, wrapped in a
 * new Exception, and then calls the landing view-model's doOnError.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineExceptionHandler.Key, private val impl: ZMoneyBottomSheetLandingVMImpl): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is how coroutines normally stop, so it is neither logged nor shown as an
        // error.
        if (exception !is CancellationException) {
            AtomicContextHolder.logException(Exception(exception))
            impl.doOnError()
        }
    }
}
