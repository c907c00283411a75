package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

/** The gift card cart page: its snippets, header, checkout button and the payment SDK setup. */
data class GiftCardCartApiData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("header_data") val header: HeaderData? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("checkout_button") val checkoutButton: CartButtonNetworkData? = null,
    @Expose @SerializedName("payment_sdk_data") val paymentSdkData: GenericPaymentSdkData? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("promo_applicability") val promoApplicability: PromoApplicability? = null,
    @Expose @SerializedName("page_load_action") val pageLoadActionData: ActionItemData? = null
) : BaseTrackingData() {

    /** Whether a voucher code may be applied to this cart. */
    data class PromoApplicability(
        @Expose @SerializedName("is_voucher_code_applicable") val isVoucherCodeApplicable: Boolean? = null
    ) : java.io.Serializable
}
