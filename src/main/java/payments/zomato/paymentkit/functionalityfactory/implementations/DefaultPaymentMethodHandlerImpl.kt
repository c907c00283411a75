package payments.zomato.paymentkit.functionalityfactory.implementations

import android.content.Context
import payments.zomato.paymentkit.functionalityfactory.interfaces.DefaultPaymentMethodHandler
import payments.zomato.paymentkit.makePayment.DefaultPaymentCallback
import payments.zomato.paymentkit.models.DefaultPaymentInformation
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest

/**
 * Looks up the user's default payment method for a payment. The answer of the default payment
 * call carries nothing the kit reads (GetUserDefaultPayment declares no fields), so no default
 * instrument is known: the host is told there is none and has the user pick a method.
 */
class DefaultPaymentMethodHandlerImpl : DefaultPaymentMethodHandler {

    override fun handleDefaultPayment(
        callback: DefaultPaymentCallback,
        defaultPaymentMethodRequest: DefaultPaymentMethodRequest,
        context: Context,
    ) {
        callback.onStart()
        callback.onDefaultPaymentLoaded(DefaultPaymentInformation())
    }
}
