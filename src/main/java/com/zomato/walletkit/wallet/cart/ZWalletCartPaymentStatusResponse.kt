package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * One poll of an add money payment: "pending" is polled again after [delay] seconds while
 * [retryCount] stays above zero; "success" runs [successAction].
 */
data class ZWalletCartPaymentStatusResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("delay") val delay: Int? = null,
    @Expose @SerializedName("retry_count") val retryCount: Int? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
    @Expose @SerializedName("payment_success_data") val paymentSuccessData: PaymentSuccessData? = null
) : payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData {

    /** Shown on the success view after a successful payment. */
    data class PaymentSuccessData(
        @Expose @SerializedName("title") val title: String? = null,
        @Expose @SerializedName("subtitle") val subtitle: String? = null
    ) : Serializable
}
