package payments.zomato.paymentkit.makePayment

/** Told how a payment launched with retry support ended. */
interface MakePaymentListener {
    fun onPaymentCompleted(paymentCompletedInfo: MakePaymentWithRetryCompleteInfo)

    /** The same event under the name the payment callbacks use. */
    fun onPaymentWithRetryComplete(paymentCompleteInfo: MakePaymentWithRetryCompleteInfo) =
        onPaymentCompleted(paymentCompleteInfo)
}
