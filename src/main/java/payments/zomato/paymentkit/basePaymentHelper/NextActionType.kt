package payments.zomato.paymentkit.basePaymentHelper

/**
 * What the cart's pay button leads to once payment details are known.
 */
enum class NextActionType {
    NONE,
    ADD_PHONE,
    ADD_PAYMENT,
    CHANGE_PAYMENT,
    PLACE_ORDER,
    SHOW_CANCEL_AND_PLACE_ORDER,
}
