package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * The payment details of an order that is not placed yet: the amount to charge and what the
 * payment step needs about the user and the order. Hosts name some values differently when
 * building it (contactDetail, zCredits, destinationId for the city); those fill the same fields.
 */
class PreOrderPaymentRequest(
    val amount: String,
    phoneNumber: String? = null,
    cityId: String? = null,
    val placeHolderId: String? = null,
    val promoCode: String? = null,
    val userEmail: String? = null,
    zcredits: String? = null,
    val gatewayInfo: String? = null,
    val mandateRegistration: String? = null,
    val mandateConfig: String? = null,
    val cityName: String? = null,
    destinationId: String? = null,
    contactDetail: String? = null,
    val resID: String? = null,
    val criteria: String? = null,
    zCredits: String? = null,
) : Serializable {

    val phoneNumber: String? = phoneNumber ?: contactDetail

    val cityId: String? = cityId ?: destinationId

    val zcredits: String? = zcredits ?: zCredits
}
