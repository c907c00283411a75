package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.PaymentInformation

/** Told how a promo's payment handshake ended: done, or with information for the host to act on. */
interface PaymentHandshakeListener {
    fun onSuccess()

    fun onInformation(information: PaymentInformation)
}
