package payments.zomato.paymentkit.basePaymentHelper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.CartButtonNetworkData
import java.io.Serializable

/**
 * What a host cart hands the payments SDK: the order's amounts and flags, the pay button, and the
 * user. Amounts are strings as the server sends them; Gson reads it from the JSON keys below.
 */
data class GenericPaymentSdkData(
    @Expose
    @SerializedName("service_type")
    val serviceType: String? = null,
    @Expose
    @SerializedName("country_id")
    val countryID: Int? = null,
    @Expose
    @SerializedName("amount")
    val amount: String? = null,
    @Expose
    @SerializedName("zcredits_used")
    val zcredits: String? = null,
    @Expose
    @SerializedName("amount_plus_zcredits")
    val amountPlusZCredits: String? = null,
    @Expose
    @SerializedName("promo_code")
    val promoCode: String? = null,
    @Expose
    @SerializedName("price_text")
    val priceText: String? = null,
    @Expose
    @SerializedName("criteria")
    val criteria: String? = null,
    @Expose
    @SerializedName("additional_params")
    val additionalParams: String? = null,
    @Expose
    @SerializedName("mandate_config")
    val mandateConfig: String? = null,
    @Expose
    @SerializedName("online_payments_flag")
    val onlinePaymentFlag: String? = null,
    @Expose
    @SerializedName("cart_button_data")
    var cartButtonsData: CartButtonNetworkData? = null,
    @Expose
    @SerializedName("user_details")
    val userDetails: GenericPaymentSdkUserModel? = null,
    @Expose
    @SerializedName("payment_sdk_version")
    val paymentSdkVersion: String? = null,
    @Expose
    @SerializedName("gateway_info")
    val gatewayInfo: String? = null,
    @Expose
    @SerializedName("mandate_registration")
    val mandateRegistration: String? = null,
    @Expose
    @SerializedName("payment_method_subtype")
    val paymentMethodSubtype: String? = null,
    @Expose
    @SerializedName("payment_method_id")
    val paymentMethodId: String? = null,
    @Expose
    @SerializedName("payment_method_type")
    val paymentMethodType: String? = null,
    @Expose
    @SerializedName("business_s2s_features")
    val businessFeatures: List<String>? = null,
    @Expose
    @SerializedName("cart")
    val cart: String? = null,
    @Expose
    @SerializedName("is_fab")
    val isFab: String? = null,
) : Serializable
