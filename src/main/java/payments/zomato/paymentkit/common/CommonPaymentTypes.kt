package payments.zomato.paymentkit.common

/**
 * The payment method types with no handler of their own: the generic methods (a Subtype sent as
 * "generic_payment_method", whose type string comes from the server). They are paid with the
 * common params. Every type the dispatchers name explicitly has its own handler and is not one.
 */
object CommonPaymentTypes {

    /** Types that card, bank, wallet, UPI, UPI collect, pay on delivery or checkout handling takes. */
    private val ownHandlerTypes = setOf(
        "card", "netbanking", "bank_transfer", "wallet", "postpaid_wallet", "upi", "upi_collect",
        "pay_on_delivery", "checkout"
    )

    /** Holds every non-null type that is not one of [ownHandlerTypes]. */
    object GenericTypes {
        operator fun contains(type: String?): Boolean = type != null && type !in ownHandlerTypes
    }

    /** The zero amount flow's name for the generic types. */
    val paymentMethodTypes = GenericTypes

    /** The payment dispatcher's name for the generic types. */
    val listedTypes = GenericTypes
}
