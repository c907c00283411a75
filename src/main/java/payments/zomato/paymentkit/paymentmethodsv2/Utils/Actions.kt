package payments.zomato.paymentkit.paymentmethodsv2.Utils

/**
 * What a payment options screen asks its host to do next; see ActionInfo for the payload.
 */
enum class Actions {
    SELECT,
    ADD_CARD,
    LAUNCH_ADD_CARD,
    ADD_WALLET,
    LINK_WALLET,
    ADD_VPA,
    ADD_UPI_COLLECT,
    OPEN_UPI_COLLECT,
    OPEN_BANK_SELECTION,
}
