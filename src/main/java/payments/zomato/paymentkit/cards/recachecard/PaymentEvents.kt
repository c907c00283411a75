package payments.zomato.paymentkit.cards.recachecard

/** Names of the CVV page's tracked payment events. */
object PaymentEvents {
    /** The success sheet shown after payment was closed. */
    const val SUCCESS_SHEET_CLOSED = "SDKSuccessSheetClosed"
}
