package payments.zomato.paymentkit.makePayment

import payments.zomato.paymentkit.models.PaymentInformation
import payments.zomato.paymentkit.models.PromoPaymentInformation

/**
 * Progress of a promo-based payment lookup. Every callback has an empty default, so a host
 * overrides the ones it reacts to.
 */
interface PromoPaymentCallback {
    fun onStart() {}

    fun onSuccess() {}

    fun onError() {}

    fun onInformation(status: PromoPaymentInformation) {}

    fun onPaymentInfo(information: PaymentInformation) {}
}
