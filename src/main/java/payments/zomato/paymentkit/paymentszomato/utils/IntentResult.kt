/*
 * Pairs an enabled flag with optional IntentData, which defaults to null.
 */
package payments.zomato.paymentkit.paymentszomato.utils

open class IntentResult(val enabled: Boolean, val data: IntentData? = null)
