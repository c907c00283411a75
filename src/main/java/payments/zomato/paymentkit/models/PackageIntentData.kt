package payments.zomato.paymentkit.models

import java.io.Serializable

/**
 * An app to open for a payment: the deep link [uri] and the app's [packageName], the request code
 * the result comes back under, whether the payment goes through the app's in-process SDK rather
 * than the link, and any payload that goes with it.
 */
data class PackageIntentData(
    val uri: String? = null,
    val packageName: String? = null,
    val requestCode: Int = 0,
    val isPaymentThroughSdk: Boolean = false,
    val payload: Serializable? = null,
) : Serializable
