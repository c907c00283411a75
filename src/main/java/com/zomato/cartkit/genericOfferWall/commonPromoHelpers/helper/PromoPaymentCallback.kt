/*
 * Mirrors the lifecycle of a payment handshake into CommonPromoHelper state for a single promo
 * request. onStart marks the promo as loading, and onSuccess and onInformation clear that state
 * before publishing the outcome. A successful handshake selects the promo with its SDK data. A
 * Selected information also records the chosen instrument, while IntentRequired publishes the
 * needed intent through intentRequest.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.TriggerPaymentHandshakeFlowRequest
import payments.zomato.paymentkit.makePayment.PaymentHandshakeListener
import payments.zomato.paymentkit.models.PaymentInformation

class PromoPaymentCallback(
    val helper: CommonPromoHelper,
    val request: TriggerPaymentHandshakeFlowRequest): PaymentHandshakeListener {
    override fun onSuccess() {
        helper.setPromoLoading(request.promoCode ?: "", request.isTypedPromo, isLoading = false)
        helper.selectedPromo.value = CommonSelectedPromoModel(request.promoCode, request.paymentSdkData)
    }

    override fun onInformation(information: PaymentInformation) {
        helper.setPromoLoading(request.promoCode ?: "", request.isTypedPromo, isLoading = false)
        // Any other information type only clears loading and leaves the current selection
        // unchanged.
        if(information is PaymentInformation.Selected){
            helper.selectedPromo.value = CommonSelectedPromoModel(
                request.promoCode, request.paymentSdkData, information.instrument,
                paymentState = "promo",
                interactionType = "auto"
            )
        }else if(information is PaymentInformation.IntentRequired){
            // 980 is the request code passed along with the intent
            helper.intentRequest.value = Pair(information.intent, 980)
        }
    }

    override fun onStart() {
        helper.setPromoLoading(request.promoCode ?: "", request.isTypedPromo, isLoading = true)
    }
}
