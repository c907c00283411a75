/*
 * Exception handler for the cart view model's coroutines. Any throwable other than
 * ZWalletPaymentsInteractionException is wrapped in an Exception and logged. It is then tracked as
 * a page-shown event that uses its localized message as the type. Finally it is reported to the
 * view model through doOnError. Payments interaction exceptions pass through with no action at
 * all.
 */
package com.zomato.walletkit.wallet.cart

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.walletkit.trackPageShown
import com.zomato.walletkit.wallet.commons.utils.ZWalletUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val impl: ZWalletBaseCartVMImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception !is ZWalletUtil.ZWalletPaymentsInteractionException) {
            AtomicContextHolder.logException(Exception(exception))
            trackPageShown(
                screenType = "ZWalletCartFragment",
                type = exception.localizedMessage,
                pageUrl = null,
                exception = exception
            )
            impl.doOnError()
        }
    }
}
