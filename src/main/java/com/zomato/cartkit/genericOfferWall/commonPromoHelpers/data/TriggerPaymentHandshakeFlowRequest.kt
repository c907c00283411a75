package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

import java.io.Serializable

/**
 * Asks the screen to start the payment handshake for a promo: the promo code, whether the user
 * typed it, and the payment SDK payload the handshake runs with.
 */
data class TriggerPaymentHandshakeFlowRequest(
    val promoCode: String? = null,
    val isTypedPromo: Boolean = false,
    val paymentSdkData: String? = null
) : Serializable
