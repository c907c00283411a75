package payments.zomato.paymentkit.cards.recachecard

/** Key under which the request code of a page opened from the CVV page travels in its bundle. */
const val REQUEST_CODE = "request_code"

/**
 * Values the CVV page compares against and the bundle keys of the bottom sheets it opens.
 */
object PaymentConstants {
    /** Action of a CVV status that reports a failed payment. */
    const val PAYMENT_STATUS_FAILURE = "payment_status_failure"

    const val TOP_BAR_COLOR = "top_bar_color"
    const val INITIAL_PAYMENT_STATUS_PAYLOAD = "initial_payment_status_payload"
    const val BOTTOM_SHEET_CALLBACK = "bottom_sheet_callback"
}
