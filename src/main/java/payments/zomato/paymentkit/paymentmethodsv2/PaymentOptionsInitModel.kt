/*
 * Serializable holder for the page type and payment request, with optional headers, retry flag and
 * endpoint that default to null; only headerMap is mutable.
 */
package payments.zomato.paymentkit.paymentmethodsv2

import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import java.io.Serializable

open class PaymentOptionsInitModel(
    val pageType: PaymentOptionsPageType,
    val paymentMethodRequest: PaymentMethodRequest,
    var headerMap: Map<String, String>?  = null,
    val isFromRetryFlow: Boolean? = null,
    val endpoint: String? = null) : Serializable
