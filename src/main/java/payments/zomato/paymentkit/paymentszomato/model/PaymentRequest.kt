package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * What the host asks the SDK to pay: the order and its amounts, and the details sent along with
 * the payment call. Passed between screens in extras ("payment_request"), so it is Serializable.
 * Amounts are strings as the server sends them.
 */
data class PaymentRequest(
    val serviceType: String? = null,
    val countryId: String? = null,
    val paymentMethodType: String? = null,
    val orderId: String? = null,
    val amount: String? = null,
    val credits: String? = null,
    val transactionAmount: String? = null,
    val paymentsHash: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val address: String? = null,
    val promoCode: String? = null,
    val resCFT: String? = null,
    val gatewayInfo: String? = null,
    val mandateConfig: String? = null,
    /** 1 when the payment also registers a mandate. */
    val mandateRegistration: Int? = null,
    val shouldRetainPaymentMethod: Boolean? = null,
    val isPremiumCheckout: Boolean? = null,
    val isNoCvvFlow: Boolean? = null,
) : Serializable
