package payments.zomato.paymentkit.makePayment

/** A host's view of a payment it launched: when it starts, and how it ended. */
interface MakePaymentCallback {
    fun onStart()

    fun onPaymentCompleted(paymentCompletedInfo: PaymentCompleteResult)
}
