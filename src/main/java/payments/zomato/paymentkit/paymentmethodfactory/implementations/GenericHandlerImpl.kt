package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult

/**
 * Handles the generic payment methods (the listed types): a Subtype as an instrument whose type
 * string is both its method type and its promo type. Their params are the common ones
 * ([DefaultHandlerImpl]).
 */
class GenericHandlerImpl {

    fun toPaymentInstrument(subtype: Subtype): PaymentInstrument {
        return PaymentInstrument(
            paymentMethodName = subtype.displayText,
            imageURL = subtype.imageUrl,
            paymentMethodType = subtype.type,
            paymentMethodId = subtype.id.toString(),
            subtitle = subtype.subtitle,
            subtitleColor = subtype.subtitleColor,
            status = subtype.status.toString(),
            defaultObject = subtype,
            paymentMethodTypeForPromo = subtype.type,
            displayText = subtype.displayText,
            postParams = subtype.postParams ?: subtype.additionalParams,
            shouldRetainPaymentMethod = subtype.shouldRetainPaymentMethod
        )
    }

    fun checkEligibility(
        context: Context,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): IntentResult {
        // A listed type never needs a screen before paying.
        return IntentResult(true)
    }
}
