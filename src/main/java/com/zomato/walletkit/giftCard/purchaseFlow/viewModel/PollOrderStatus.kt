/*
 * Suspends the caller while an OrderStatusPoller, built from this view model, its recipient
 * contact and a fresh retry counter, polls; cancelling the coroutine stops that poller.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun PurchaseGiftVMImpl.pollOrderStatus() {
    val recipientContact = recipientContact
    suspendCancellableCoroutine<Unit> { cont ->
        val retryCount = Ref.ObjectRef<Int?>()
        val polling = OrderStatusPoller(this, recipientContact, retryCount)
        polling.start(OrderSummaryPollCallback())
        cont.invokeOnCancellation {
            polling.stop()
        }
    }
}
