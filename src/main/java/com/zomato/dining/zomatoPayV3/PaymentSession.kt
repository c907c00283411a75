package com.zomato.dining.zomatoPayV3

import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The payment state of the current cart, shared by the cart and the offer wall: the payment SDK
 * setup of the last cart response and the instrument the user picked.
 */
class PaymentSession private constructor() {

    var paymentSdkData: GenericPaymentSdkData? = null

    var paymentInstrument: PaymentInstrument? = null

    /** The instrument the user picked; the same value as [paymentInstrument]. */
    var selectedInstrument: PaymentInstrument?
        get() = paymentInstrument
        set(value) {
            paymentInstrument = value
        }

    companion object {
        private val instance = PaymentSession()

        @JvmStatic
        fun getInstance(): PaymentSession? = instance
    }
}
