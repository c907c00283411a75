package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * What is sent to learn the user's default payment method for an order. Hosts name some values
 * differently when building it (orderId for the amount, onlinePaymentPromo, paymentId,
 * paymentType, paymentCriteria, userPhone, zCredits); those fill the same fields.
 */
class DefaultPaymentMethodRequest(
    amount: String? = null,
    onlinePaymentFlag: String? = null,
    paymentMethodId: String? = null,
    paymentMethodType: String? = null,
    criteria: String? = null,
    phoneNumber: String? = null,
    val paymentMethodSubType: String? = null,
    zcredits: String? = null,
    val locationId: String? = null,
    val additionalParams: String? = null,
    val businessFeatures: List<String>? = null,
    val shouldRetainPaymentMethod: Boolean? = null,
    val resID: String? = null,
    orderId: String? = null,
    onlinePaymentPromo: String? = null,
    paymentId: String? = null,
    paymentType: String? = null,
    paymentCriteria: String? = null,
    userPhone: String? = null,
    zCredits: String? = null,
) : Serializable {

    val amount: String? = amount ?: orderId

    val onlinePaymentFlag: String? = onlinePaymentFlag ?: onlinePaymentPromo

    val paymentMethodId: String? = paymentMethodId ?: paymentId

    val paymentMethodType: String? = paymentMethodType ?: paymentType

    val criteria: String? = criteria ?: paymentCriteria

    val phoneNumber: String? = phoneNumber ?: userPhone

    val zcredits: String? = zcredits ?: zCredits
}
