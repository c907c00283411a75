/*
 * Declares running a promo-based payment method request and reporting to a PromoPaymentCallback;
 * unlike the other payment interfaces here, the instrument may be null.
 */
package payments.zomato.paymentkit.functionalityfactory.interfaces

import android.content.Context

import payments.zomato.paymentkit.makePayment.PromoPaymentCallback
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest

interface PromoPaymentHandler {
    fun processPromoPayment(
        context: Context,
        promoRequest: PromoBasedPaymentMethodRequest,
        promoCallback: PromoPaymentCallback,
        method: PaymentInstrument?,
    )
}
