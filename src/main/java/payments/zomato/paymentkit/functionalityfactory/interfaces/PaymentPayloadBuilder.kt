/*
 * Declares building a string payload for a payment request and instrument, with an optional
 * string-to-string map of extra parameters.
 */
package payments.zomato.paymentkit.functionalityfactory.interfaces

import android.content.Context

import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

interface PaymentPayloadBuilder {
    fun buildPayload(
        context: Context,
        paymentRequest: PaymentRequest,
        method: PaymentInstrument,
        extraParams: HashMap<String, String>?,
    ): String
}
