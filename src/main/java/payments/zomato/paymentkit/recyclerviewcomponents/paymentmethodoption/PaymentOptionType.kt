package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

/**
 * The kind of a payment option row.
 */
enum class PaymentOptionType {
    BANK,
    BANK_TRANSFER,
}
