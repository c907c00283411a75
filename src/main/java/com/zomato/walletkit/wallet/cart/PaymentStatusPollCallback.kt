/*
 * Ends a suspended payment-status wait with the poller's result. Every path resumes the
 * continuation with a success Result holding a pair of a Resource and resultHolder's value, read
 * at resume time. Only a response whose status is exactly "success" gives a success Resource. Any
 * other status, a null response or a poll failure gives an error Resource, so the caller never
 * receives an exception.
 */
package com.zomato.walletkit.wallet.cart

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import kotlin.jvm.internal.Ref

class PaymentStatusPollCallback(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Pair<Resource<ZWalletCartPaymentStatusResponse>, Int?>>,
    private val resultHolder: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller.PollCallback {

    override fun onSuccess(data: Any?) {
        // Null data becomes a null response, which falls to the error branch.
        val response = data as ZWalletCartPaymentStatusResponse?
        if (response?.status == "success") {
            continuation.resumeWith(
                Result.success(
                    Pair(
                        Resource.ResourceFactory.success(response),
                        resultHolder.element
                    )
                )
            )
        } else {
            continuation.resumeWith(
                Result.success(
                    Pair(
                        Resource.ResourceFactory.error(),
                        resultHolder.element
                    )
                )
            )
        }
    }

    override fun onFailure(e: Exception?) {
        continuation.resumeWith(
            Result.success(
                Pair(
                    Resource.ResourceFactory.error(),
                    resultHolder.element
                )
            )
        )
    }
}
