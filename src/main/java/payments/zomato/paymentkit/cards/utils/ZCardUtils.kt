package payments.zomato.paymentkit.cards.utils

/**
 * Holds only an empty companion object, so it currently adds no shared behaviour.
 */
class ZCardUtils {

    companion object
}
