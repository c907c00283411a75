package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * What the payment options page is asked for: the order's amounts and the user's details, sent
 * as form fields when the options are fetched. Passed in extras ("payment_method_request").
 * Hosts name some values differently when building it (userEmail, contactDetail,
 * onlinePaymentFlag or onlinePaymentPromo, businessFeatures); those fill the same fields.
 */
class PaymentMethodRequest(
    val amount: String? = null,
    phone: String? = null,
    email: String? = null,
    val cityId: String? = null,
    val userData: String? = null,
    val additionalParams: String? = null,
    val priceText: String? = null,
    val subscriptionSupport: String? = null,
    onlinePaymentsFlag: String? = null,
    businessS2SFeatures: List<String>? = null,
    val creditsUsed: String? = null,
    val price: String? = null,
    val applyZomatoBalanceData: String? = null,
    val amountText: String? = null,
    userEmail: String? = null,
    contactDetail: String? = null,
    onlinePaymentFlag: String? = null,
    onlinePaymentPromo: String? = null,
    businessFeatures: List<String>? = null,
    val resID: String? = null,
    val mandateRegistration: String? = null,
    val showWarningBanner: String? = null,
    val shouldLinkWallet: String? = null,
    country_id: String? = null,
) : Serializable {

    val phone: String? = phone ?: contactDetail

    val email: String? = email ?: userEmail

    val onlinePaymentsFlag: String? = onlinePaymentsFlag ?: onlinePaymentFlag ?: onlinePaymentPromo

    val businessS2SFeatures: List<String>? = businessS2SFeatures ?: businessFeatures

    /** The country the host sent (the web checkout names it country_id). */
    val countryId: String? = country_id
}
