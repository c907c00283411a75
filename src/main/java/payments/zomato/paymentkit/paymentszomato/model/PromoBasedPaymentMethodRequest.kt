package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * Asks for the payment methods a promo can be used with: the promo's data and the request of the
 * payment options page. Passed in extras ("promo_based_payment_method_request").
 */
class PromoBasedPaymentMethodRequest(
    val promoData: String,
    val paymentMethodRequest: PaymentMethodRequest,
) : Serializable
