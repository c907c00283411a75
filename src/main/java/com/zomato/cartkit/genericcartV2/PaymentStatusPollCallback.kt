/*
 * Bridges a poll result into a suspended coroutine. Each callback resumes the continuation with a
 * pair of a Resource and the retry count last stored in the shared reference.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse

class PaymentStatusPollCallback(
  private val continuation: CancellableContinuation<Any?>,
  private val retryCountRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller.PollCallback {
  override fun onFailure(e: Exception?) {
    continuation.resumeWith(Result.success(Pair(Resource.error<PaymentStatusResponse>(), retryCountRef.element)))
  }

  override fun onSuccess(result: Any?) {
    val response = result as PaymentStatusResponse?
    if (response?.status == "success" && !response.orderID.isNullOrBlank()) {
      continuation.resumeWith(Result.success(Pair(Resource.success(response), retryCountRef.element)))
    } else {
      continuation.resumeWith(Result.success(Pair(Resource.error<PaymentStatusResponse>(), retryCountRef.element)))
    }
  }
}
