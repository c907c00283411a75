/*
 * Models a JSON payload with a step label and a nested Data object of payment and display fields.
 * Gson maps each JSON key to a property through @SerializedName. Every field is nullable and
 * defaults to null, so any key missing from the JSON stays null rather than failing the parse.
 */
package com.quavaren.webkit.bridges.payments

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentBridgePayload(
    @Expose
    @SerializedName(value = "step")
    val step: String? = null,
    @Expose
    @SerializedName(value = "data")
    val data: Data? = null
) : WebBridgeParams {

    data class Data(
        @Expose
        @SerializedName(value = "service_type")
        val serviceType: String? = null,
        @Expose
        @SerializedName(value = "additional_params")
        val additionalParams: String? = null,
        @Expose
        @SerializedName(value = "amount")
        val amount: String? = null,
        @Expose
        @SerializedName(value = "display_price")
        val displayPrice: String? = null,
        @Expose
        @SerializedName(value = "should_handle_payment_strip")
        val shouldHandlePaymentStrip: Boolean? = null,
        @Expose
        @SerializedName(value = "right_container_left_title")
        val rightContainerLeftTitle: String? = null,
        @Expose
        @SerializedName(value = "right_container_left_subtitle")
        val rightContainerLeftSubtitle: String? = null,
        @Expose
        @SerializedName(value = "right_container_right_title")
        val rightContainerRightTitle: String? = null,
        @Expose
        @SerializedName(value = "should_hide_left_view")
        val shouldHideLeftView: Boolean? = null,
        @Expose
        @SerializedName(value = "membership_points_used")
        val membershipPointsUsed: String? = null,
        @Expose
        @SerializedName(value = "order_id")
        val orderId: String? = null,
        @Expose
        @SerializedName(value = "payment_hash")
        val paymentsHash: String? = null,
        @Expose
        @SerializedName(value = "promo_data")
        val promoData: String? = null,
        @Expose
        @SerializedName(value = "offer_id")
        val offerId: String? = null,
        @Expose
        @SerializedName(value = "payments_config_params")
        val paymentsConfigParams: String? = null,
        @Expose
        @SerializedName(value = "credits_used")
        val creditsUsed: String? = null,
        @Expose
        @SerializedName(value = "payment_method_subtype")
        val paymentMethodSubtype: String? = null,
        @Expose
        @SerializedName(value = "currency_code")
        val currencyCode: String? = null,
        @Expose
        @SerializedName(value = "business_s2s_features")
        val businessFeatures: List<String>? = null,
        @Expose
        @SerializedName(value = "country_id")
        val countryId: Int? = null
    ) : Serializable
}
