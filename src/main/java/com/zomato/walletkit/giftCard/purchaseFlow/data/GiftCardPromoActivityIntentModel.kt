package com.zomato.walletkit.giftCard.purchaseFlow.data

import java.io.Serializable

/** What the offer wall is opened with from the gift card cart: the cart and the payment chosen so far. */
data class GiftCardPromoActivityIntentModel(
    val promoCode: String? = null,
    val paymentMethodId: String? = null,
    val serviceType: String? = null,
    val postbackParams: String? = null,
    val paymentMethodType: String? = null,
    val source: String? = null,
    val paymentMethodTypeForPromo: String? = null
) : Serializable
