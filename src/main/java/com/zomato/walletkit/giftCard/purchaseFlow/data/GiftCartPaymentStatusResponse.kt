package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentStatusResponse
import java.io.Serializable

/** Payment status of a gift card order; a paid order carries its id and what to show next. */
data class GiftCartPaymentStatusResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("order_id") val orderID: String? = null,
    @Expose @SerializedName("payment_success_data") val paymentSuccessData: PaymentSuccessData? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null
) : BasePaymentStatusResponse {

    /** Shown for a moment after a successful payment. */
    data class PaymentSuccessData(
        @Expose @SerializedName("title") val title: String? = null
    ) : Serializable
}
