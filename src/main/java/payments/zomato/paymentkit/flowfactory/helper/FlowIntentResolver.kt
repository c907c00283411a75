/*
 * Chooses the intent for the next payment step after a make-payment response. It derives a
 * flow-type string from the response status and transaction fields, then asks
 * PaymentFactories.flowFactory for the intent matching that string. A missing transaction or an
 * unrecognised flow type ends in a RuntimeException rather than a null intent.
 */
package payments.zomato.paymentkit.flowfactory.helper

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories

class FlowIntentResolver(
    private val context: Context,
    private val makePaymentResponse: MakePaymentResponse,
    private val paymentRequest: PaymentRequest,
    paymentInstrument: PaymentInstrument? = null
) {

    fun resolveFlowIntent(): Intent {
        // A flow type is derived only when status is "pending". The order of precedence is an
        // explicit transaction flowType, then a checkoutUrl meaning "redirection", then
        // authTypeOtp of 1 meaning "otp_verification". For example, pending with a checkoutUrl and
        // authTypeOtp 1 but no flowType gives "redirection". Every other case yields an empty
        // string.
        val flowType = when {
            makePaymentResponse.status == "pending" -> when {
                makePaymentResponse.transaction?.flowType != null -> makePaymentResponse.transaction?.flowType
                makePaymentResponse.transaction?.checkoutUrl != null -> "redirection"
                makePaymentResponse.transaction?.authTypeOtp == 1 -> "otp_verification"
                else -> ""
            }
            else -> ""
        }

        // This check runs before the flow-type branch, so a response without a transaction fails
        // here whatever its status.
        val transaction = makePaymentResponse.transaction ?: throw RuntimeException("[CRASH] no transaction data")

        // Both "upi" and "intent_flow" map to createPaymentRequestIntent. Only "direct_polling",
        // "bank_transfer" and "wallet_app_invoke" omit the payment request.
        return when (flowType) {
            "native_otp" -> PaymentFactories.flowFactory
                .createProcessPaymentIntent(context, transaction, paymentRequest)
            "redirection" -> PaymentFactories.flowFactory
                .createEligibilityIntent(context, transaction, paymentRequest)
            "direct_polling" -> PaymentFactories.flowFactory
                .createResultIntent(context, transaction)
            "otp_verification" -> PaymentFactories.flowFactory
                .createPaymentInformationIntent(context, transaction, paymentRequest)
            "bank_transfer" -> PaymentFactories.flowFactory
                .createTransactionIntent(context, transaction)
            "upi" -> PaymentFactories.flowFactory
                .createPaymentRequestIntent(context, transaction, paymentRequest)
            "intent_flow" -> PaymentFactories.flowFactory
                .createPaymentRequestIntent(context, transaction, paymentRequest)
            "wallet_app_invoke" -> PaymentFactories.flowFactory
                .createPromoIntent(context, transaction)
            else -> {
                // The empty string from a non-pending status lands here too, so the caller must
                // handle the exception.
                throw RuntimeException("[CRASH] invalid flow type")
            }
        }
    }
}
