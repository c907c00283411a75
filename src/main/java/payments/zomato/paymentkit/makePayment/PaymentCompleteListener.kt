package payments.zomato.paymentkit.makePayment

/** Told once how a make-payment call ended. */
interface PaymentCompleteListener {
    fun onPaymentComplete(paymentCompleteResult: PaymentCompleteResult)
}
