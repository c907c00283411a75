/*
 * Handles uncaught coroutine failures for the gift cart view model. Cancellations are ignored; any
 * other throwable is logged, the payment-in-progress state is reset, the place-order progress is
 * cleared and an overlay with a retry action is shown.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.application.zomato.eduikit.imagetext.type19.ImageTextType19Task
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.buildOverlayData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GiftCardExceptionHandler(key: CoroutineExceptionHandler.Key,
                               private val viewModel: GiftCartViewModelImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        when(exception) {
            is CancellationException -> {
                /* cancellation exception, safe to ignore. */
            }
            else -> {
                // Logging is skipped when no communicator is set, but the reset below still runs.
                WalletKit.communicator?.logException(exception)
                viewModel.paymentInProgress = false
                viewModel.startPlaceOrderProgress
                    .postValue(null)
                // postValue lets this run from any coroutine thread, and the retry lambda builds a
                // new task on each tap.
                viewModel.nitroOverlayLD
                    .postValue(buildOverlayData(
                    retryClickHandler = { ImageTextType19Task(viewModel, 13).invoke() }
                ))
            }
        }
    }
}
