package payments.zomato.paymentkit.makePayment

/**
 * A payment's outcome; the names are the status strings the payments API sends, so valueOf maps
 * them directly.
 */
enum class PaymentCompleteStatus {
    success,
    pending,
    failed,
    unknown,
}
