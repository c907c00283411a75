package com.zomato.walletkit.giftCard.purchaseFlow.data

import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

/**
 * The gift card being bought, filled in while the user customises it and sent with the cart and
 * place-order requests. The source is given as [sourceId] when the flow starts.
 */
class GiftCartRequestData(sourceId: String? = null) : Serializable {
    var source: String? = sourceId
    var cardId: String? = null
    var amount: Float? = null
    var message: String? = null
    var voucherCode: String? = null
    var isVoucherCodeAppliedNow: Boolean? = null
    var locationDetails: LocationDetails? = null
    var paymentDetails: GenericPaymentSdkData? = null
    var videoData: Any? = null

    /** Where the buyer is; the cart sends each known id under its own key. */
    data class LocationDetails(
        val cityId: Int? = null,
        val countryId: Int? = null,
        val currentPoiId: String? = null,
        val cellId: String? = null
    ) : Serializable
}
