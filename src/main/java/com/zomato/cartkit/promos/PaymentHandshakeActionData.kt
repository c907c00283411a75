package com.zomato.cartkit.promos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The payload of a "payment_handshake_flow" action: the promo being applied and the payment SDK
 * payload that the handshake for it runs with.
 */
data class PaymentHandshakeActionData(
    @Expose @SerializedName("promo_code") val promoCode: String? = null,
    @Expose @SerializedName("payment_sdk_data") val paymentSdkData: String? = null
) : Serializable
