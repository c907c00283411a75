/*
 * Adapts a poller callback to a suspended coroutine by resuming the held continuation with the
 * poll's outcome.
 */
package com.application.edition.cart.payment

import com.quavaren.snippetregistrykt.protos.CartPollingResponse
import com.zomato.commons.polling.LifecycleAwarePoller
import kotlinx.coroutines.CancellableContinuation

class OrderStatusPollCallback(@JvmField val continuation: CancellableContinuation<CartPollingResponse?>) :
    LifecycleAwarePoller.Callback {
    override fun onSuccess(response: Any?) {
        continuation.resumeWith(Result.success(response as CartPollingResponse?))
    }

    override fun onFailure(e: Exception?) {
        // Failure resumes with a null success, not an exception, so the waiting coroutine sees
        // null.
        continuation.resumeWith(Result.success(null))
    }
}
