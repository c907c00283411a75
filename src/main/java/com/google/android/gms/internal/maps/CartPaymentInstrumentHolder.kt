package com.google.android.gms.internal.maps

import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The cart's holder that R8 moved into this package: [paymentInstrument] is the payment instrument chosen for
 * the cart, which the cart request sends along. Null until one is chosen.
 */
object CartPaymentInstrumentHolder {
    @JvmField
    var paymentInstrument: PaymentInstrument? = null
}
