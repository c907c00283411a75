/*
 * Pairs an Actions value with an untyped payload and an optional label.
 */
package payments.zomato.paymentkit.paymentmethodsv2.Utils

class ActionInfo(val actions: Actions, val data: Any?, val label: String? = null)
