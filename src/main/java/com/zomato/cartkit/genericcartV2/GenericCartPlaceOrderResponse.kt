package com.zomato.cartkit.genericcartV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** Result of placing a generic cart order: the order made and the payment it waits for. */
data class GenericCartPlaceOrderResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("pre_order_id") val preOrderId: String? = null,
    @Expose @SerializedName("payment_hash") val paymentHash: String? = null,
    @Expose @SerializedName("payments_config_params") val paymentConfigParams: String? = null,
    @Expose @SerializedName("post_payment_click_action") val postPaymentClickAction: ActionItemData? = null,
    @Expose @SerializedName("failure_action") val failureAction: ActionItemData? = null,
    @Expose @SerializedName("message") val message: String? = null
) : Serializable
