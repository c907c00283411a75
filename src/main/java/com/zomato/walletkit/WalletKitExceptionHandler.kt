/*
 * Forwards uncaught coroutine failures to the shared communicator's logger; because it is keyed by
 * CoroutineExceptionHandler.Key, it fills the handler slot of a coroutine context.
 */
package com.zomato.walletkit

import com.zomato.walletkit.WalletKit.WalletKitCompanion.communicator
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class WalletKitExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        communicator?.logException(exception)
    }
}
