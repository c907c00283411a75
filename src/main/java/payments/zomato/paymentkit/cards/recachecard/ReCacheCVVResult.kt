/*
 * Result of a CVV recache: Success carries a flag that defaults to true, and Error carries a
 * message.
 */
package payments.zomato.paymentkit.cards.recachecard

sealed class ReCacheCVVResult {
    class Success (val success: Boolean = true) : ReCacheCVVResult()
    class Error(val message: String) : ReCacheCVVResult()
}
