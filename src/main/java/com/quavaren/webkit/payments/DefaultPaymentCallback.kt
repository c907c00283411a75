/*
 * Bridges the payment kit's default-payment callbacks into a suspended caller. It copies the
 * loaded payment details onto the shared WebBasePaymentHelper, refreshes the cart and then resumes
 * the waiting continuation with true. onStart only marks a cart payment as requested, and both
 * later callbacks clear that flag and set checkout loading.
 */
package com.quavaren.webkit.payments

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import payments.zomato.paymentkit.makePayment.PaymentKitDefaultPaymentCallback
import payments.zomato.paymentkit.models.DefaultPaymentInformation

class DefaultPaymentCallback(
    val paymentHelper: WebBasePaymentHelper,
    val continuation: Continuation<Boolean>
) : PaymentKitDefaultPaymentCallback {

    override fun onStart() {
        paymentHelper.isCartPaymentRequested = true
    }

    override fun onDefaultPaymentLoaded(defaultPaymentInformation: DefaultPaymentInformation) {
        paymentHelper.showCancelOption = defaultPaymentInformation.showCancelOption
        paymentHelper.isCartPaymentRequested = false
        paymentHelper.isCheckoutLoading = true
        paymentHelper.paymentInstrument = defaultPaymentInformation.paymentInstrument
        paymentHelper.creditsInfo = defaultPaymentInformation.creditsInfo
        // The fields are assigned before onCartSetup and updateCartButton so that both calls see
        // the new instrument and credits.
        paymentHelper.onCartSetup()
        paymentHelper.updateCartButton()
        continuation.resume(true)
    }

    override fun onSuccess() {
        paymentHelper.isCartPaymentRequested = false
        paymentHelper.isCheckoutLoading = true
        paymentHelper.updateCartButton()
        continuation.resume(true)
    }
}
