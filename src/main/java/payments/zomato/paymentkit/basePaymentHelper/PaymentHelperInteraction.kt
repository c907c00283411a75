package payments.zomato.paymentkit.basePaymentHelper

import androidx.lifecycle.LiveData

/**
 * The payment events a host cart's view model hands on to its screen from the payment helper: the
 * screens to open, the outcome of the payment, and the no-CVV card flow; each host publishes its
 * own event types on them.
 */
interface PaymentHelperInteraction {
    val paymentSdkIntentLD: LiveData<*>
    val paymentFailureLD: LiveData<*>
    val paymentSuccessfulLD: LiveData<*>
    val paymentCancelledLD: LiveData<*>
    val paymentMethodChangeLD: LiveData<*>
    val paymentSdkErrorLD: LiveData<*>
    val openCardNoCvvFlow: LiveData<*>
    val closeCardNoCvvFlow: LiveData<*>
}
