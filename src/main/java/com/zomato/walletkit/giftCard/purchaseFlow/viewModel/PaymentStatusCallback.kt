/*
 * Bridges a polling callback to a suspended coroutine. It resumes the coroutine with the payment
 * status as a Resource, paired with the retry count shared through a Ref. Failures resume with an
 * error Resource, never with an exception.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import kotlin.Pair
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class PaymentStatusCallback(
    val continuation: CancellableContinuation<Pair<Resource<GiftCartPaymentStatusResponse>, Int?>>,
    val retryCountRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller.PollingCallback {
    override fun onSuccess(state: Any?) {
        val topScreenPaymentStatusResponse = state as GiftCartPaymentStatusResponse?
        val status = topScreenPaymentStatusResponse?.message?.lowercase()
        val isSuccess = status == "success"
        val retryCount = retryCountRef.element
        // A message of "SUCCESS" passes after lowercasing. Otherwise status must be exactly
        // "success" with a non-blank orderID, so a null message with status "success" and orderID
        // "" gives an error.
        if (isSuccess) {
            continuation.resumeWith(Result.success(Pair(Resource.ResourceFactory.success(topScreenPaymentStatusResponse), retryCount)))
        } else if (topScreenPaymentStatusResponse?.status == "success" &&
            !topScreenPaymentStatusResponse.orderID.isNullOrBlank()) {
            continuation.resumeWith(Result.success(Pair(Resource.ResourceFactory.success(topScreenPaymentStatusResponse), retryCount)))
        } else {
            continuation.resumeWith(Result.success(Pair(Resource.ResourceFactory.error(), retryCount)))
        }
    }

    override fun onFailure(e: Exception?) {
        val retryCount = retryCountRef.element
        // A continuation resumes only once, so each callback must fire at most once per
        // continuation.
        continuation.resumeWith(Result.success(Pair(Resource.ResourceFactory.error(), retryCount)))
    }
}
