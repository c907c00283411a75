package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The selected payment method, sent with promo requests so offers can be matched to it. */
data class PaymentDetails(
    @Expose @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @Expose @SerializedName("payment_method_type_for_promo") val paymentMethodTypeForPromo: String? = null
) : Serializable
