package com.zomato.walletkit.giftCard.purchaseFlow.data

import java.io.Serializable

/** The body of a gift card order: the card as customised, the payment and where the buyer is. */
data class GiftPlaceOrderRequestData(
    val amount: Float? = null,
    val message: String? = null,
    val cardId: String? = null,
    val paymentInfo: GiftCartPaymentInfo? = null,
    val source: String? = null,
    val voucherCode: String? = null,
    val postBody: String? = null,
    val isVoucherCodeApplicable: Boolean? = null,
    val locationDetails: GiftCartRequestData.LocationDetails? = null,
    val videoData: Any? = null
) : Serializable
