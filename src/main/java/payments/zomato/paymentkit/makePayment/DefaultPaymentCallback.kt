package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.DefaultPaymentInformation

/**
 * Progress of the default-payment-method lookup: started, the default found, or a payment that
 * needs no method at all.
 */
interface DefaultPaymentCallback {
    fun onStart()

    fun onDefaultPaymentLoaded(defaultPaymentInformation: DefaultPaymentInformation)

    fun onSuccess()
}

/** The name hosts use for [DefaultPaymentCallback]. */
typealias PaymentKitDefaultPaymentCallback = DefaultPaymentCallback
