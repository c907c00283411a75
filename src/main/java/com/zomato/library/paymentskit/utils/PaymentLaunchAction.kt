/*
 * Builds a payment request from the stored service type and the given source name and hands it to
 * PaymentKit, if the context is still alive, then always runs the completion callback.
 */
package com.zomato.library.paymentskit.utils

import android.content.Context
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.paymentskit.PaymentKit
import com.zomato.library.paymentskit.models.PaymentRequestModel
import java.lang.ref.WeakReference

class PaymentLaunchAction(
    private val contextRef: WeakReference<Context>,
    private val sourceName: String,
    private val onComplete: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        contextRef.get()?.let {
            val serviceType: String = BasePreferencesManager.getString("service_type", "TN_MOVIES")
            val model = PaymentRequestModel(serviceType, sourceName)
            PaymentKit(it, model, true)
        }
        // Runs even when the context was already collected, so callers are notified whether or not
        // the payment request was started.
        onComplete.invoke()
    }
}
