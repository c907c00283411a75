package payments.zomato.paymentkit.paymentmethodsv2

/**
 * What the payment options page is opened for: choosing a method, managing saved ones, or linking
 * a wallet. Passed in intent extras, so it stays Serializable as an enum.
 */
enum class PaymentOptionsPageType {
    SELECT,
    MANAGE,
    LINK_WALLET_PAGE,
}
