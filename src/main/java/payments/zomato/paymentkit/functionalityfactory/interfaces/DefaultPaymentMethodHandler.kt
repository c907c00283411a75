package payments.zomato.paymentkit.functionalityfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.makePayment.DefaultPaymentCallback
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest

interface DefaultPaymentMethodHandler {
    /** Looks up the user's default payment method for the request and reports it to the callback. */
    fun handleDefaultPayment(
        callback: DefaultPaymentCallback,
        defaultPaymentMethodRequest: DefaultPaymentMethodRequest,
        context: Context,
    )
}
