package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Opens the offer wall: the service whose promos are listed (promoServiceType overrides
 * serviceType for promo calls), the cart's post body and the payment chosen so far.
 */
data class GenericPromoInitModel(
    val serviceType: String? = null,
    val postBody: String? = null,
    val paymentDetails: PaymentDetails? = null,
    val promoServiceType: String? = null,
    val paymentInstrument: PaymentInstrument? = null,
    val paymentGatewayData: GenericPaymentSdkData? = null,
    val promoSource: String? = null
) : Serializable
