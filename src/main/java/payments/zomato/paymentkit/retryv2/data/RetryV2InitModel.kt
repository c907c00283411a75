/*
 * Bundles the inputs a retry flow starts from: payment request and instrument, message and track
 * id, plus optional flow type, order id, fallback flag and header map.
 */
package payments.zomato.paymentkit.retryv2.data

import java.io.Serializable
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

data class RetryV2InitModel(
    var paymentMethodRequest: PaymentMethodRequest?,
    var paymentInstrument: PaymentInstrument?,
    val message: String?,
    val trackId: String?,
    val flowType: String? = null,
    val orderId: String? = null,
    val isFallbackPaymentMethod: Boolean? = null,
    var headerMap: Map<String, String>? = null
) : Serializable
