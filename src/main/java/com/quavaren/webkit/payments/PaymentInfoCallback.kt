/*
 * Reacts to promo payment info either by storing the selected instrument and refreshing the cart
 * button, or by starting the payment activity that the kit supplies.
 */
package com.quavaren.webkit.payments

import payments.zomato.paymentkit.makePayment.PromoPaymentCallback
import payments.zomato.paymentkit.models.PaymentInformation

class PaymentInfoCallback(val paymentHelper: WebBasePaymentHelper, val fallbackMessage: String?) :
    PromoPaymentCallback {

    override fun onStart() {
    }

    override fun onError() {
        // An error and a selected instrument both end in onOfferIdReceived, so the helper carries
        // on in either case.
        paymentHelper.onOfferIdReceived(fallbackMessage ?: "")
    }

    override fun onPaymentInfo(information: PaymentInformation) {
        if (information is PaymentInformation.Selected) {
            paymentHelper.paymentInstrument = information.instrument

            paymentHelper.updateCartButton()

            paymentHelper.onOfferIdReceived(fallbackMessage ?: "")
        } else if (information is PaymentInformation.Launch) {
            paymentHelper.startPaymentActivity(910, information.intent)
        }
    }

}
