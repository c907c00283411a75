/*
 * Routes default-payment callbacks into the top-up wallet view model, recording the stage reached
 * and choosing what the submit button does.
 */
package com.google.common.collect

import payments.zomato.paymentkit.makePayment.DefaultPaymentCallback
import payments.zomato.paymentkit.models.DefaultPaymentInformation
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState

/**
 * a must be a TopUpWalletActivity. Each callback writes a fixed index: onStart writes 1, onSuccess()
 * writes 2 and onDefaultPaymentLoaded() writes 3.
 */
class r1(@JvmField val a: Any) : DefaultPaymentCallback {
    override fun onSuccess() {
        (a as TopUpWalletActivity)
            .viewModel
            .mutableSelectedIndex
            .setValue(2)
    }

    override fun onDefaultPaymentLoaded(defaultPaymentInformation: DefaultPaymentInformation) {
        val topUpWalletActivity = a as TopUpWalletActivity
        // The stage is written before the instrument check, so both outcomes record 3.
        topUpWalletActivity.viewModel.mutableSelectedIndex.setValue(3)
        val viewModel = topUpWalletActivity.viewModel
        val paymentInstrument = defaultPaymentInformation.paymentInstrument
        // When a default instrument is present, it is selected and the method ends. Without one,
        // the flag is cleared and the button asks the user to add a payment method.
        if (paymentInstrument != null) {
            viewModel.selectPaymentInstrument(paymentInstrument)
            return
        }
        viewModel.mutableFlag.setValue(false)
        viewModel.submitButtonState.setValue(SubmitButtonState.ADD_PAYMENT_METHOD)
    }

    override fun onStart() {
        (a as TopUpWalletActivity)
            .viewModel
            .mutableSelectedIndex
            .setValue(1)
    }
}
