package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The payment method picked for a gift card order, sent as "payment_info". */
data class GiftCartPaymentInfo(
    @Expose @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @Expose @SerializedName("payment_method_type") val paymentMethodType: String? = null
) : Serializable
