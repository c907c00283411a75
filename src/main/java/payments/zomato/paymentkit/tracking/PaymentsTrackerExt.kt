/*
 * Map the SDK's tracking calls onto the host PaymentsTracker's onException and onError callbacks,
 * passing each argument unchanged.
 */
package payments.zomato.paymentkit.tracking

import payments.zomato.paymentkit.common.PaymentsTracker

fun PaymentsTracker.trackException(exception: Exception, extras: Map<String, String>?) =
    onException(exception, extras)

fun PaymentsTracker.trackError(source: String?, name: String, message: String? = null) =
    onError(source, name, message)
