package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data

import java.io.Serializable
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The promo picked on the offer wall, handed back to the cart: its code, the payment data that
 * came with it and, when picking it also changed the payment method, the new instrument and what
 * changed it ([paymentState] becomes the change source, [interactionType] its sub-source).
 */
class CommonSelectedPromoModel(
    val promoCode: String? = null,
    val paymentSdkData: String? = null,
    val paymentInstrument: PaymentInstrument? = null,
    paymentState: String? = null,
    interactionType: String? = null
) : Serializable {
    val paymentMethodChangeSource: String? = paymentState
    val paymentMethodChangeSubSource: String? = interactionType
}
