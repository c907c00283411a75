/*
 * Declares two ways to start a payment for a request and a chosen instrument from an activity.
 * launchPayment reports through a MakePaymentCallback and takes an optional save-card request.
 * launchPaymentWithListener reports through a MakePaymentListener and requires a save-card
 * request.
 */
package payments.zomato.paymentkit.functionalityfactory.interfaces

import android.app.Activity

import payments.zomato.paymentkit.makePayment.MakePaymentCallback
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

interface PaymentLauncher {
    /**
     * The extra params map has untyped keys and values and may be null.
     */
    fun launchPayment(
        activity: Activity,
        paymentRequest: PaymentRequest,
        paymentMethod: PaymentInstrument,
        paymentCallback: MakePaymentCallback,
        extraParams: HashMap<*, *>?,
        saveCardRequest: PaymentMethodRequest?,
    )

    fun launchPaymentWithListener(
        activity: Activity,
        paymentRequest: PaymentRequest,
        paymentMethod: PaymentInstrument,
        paymentActionListener: MakePaymentListener,
        extraParams: HashMap<*, *>?,
        saveCardRequest: PaymentMethodRequest,
    )
}
