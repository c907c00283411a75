package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.PaymentInformation

/**
 * Told when a promo's payment handshake starts and how it ended: done, or with information for the
 * host to act on.
 */
interface PaymentHandshakeListener {
    fun onStart()

    fun onSuccess()

    fun onInformation(information: PaymentInformation)
}
