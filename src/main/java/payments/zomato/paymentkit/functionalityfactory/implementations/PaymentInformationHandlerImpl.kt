package payments.zomato.paymentkit.functionalityfactory.implementations

import android.content.Context
import org.json.JSONObject
import payments.zomato.paymentkit.functionalityfactory.helpers.MoneyWalletDispatcher
import payments.zomato.paymentkit.functionalityfactory.interfaces.PaymentPayloadBuilder
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * The payment payload a host sends with its place-order call ("payment_info"): the params of the
 * instrument's handler, with its zomatoMoney share, and the caller's extra params, as JSON.
 */
class PaymentInformationHandlerImpl : PaymentPayloadBuilder {

    override fun buildPayload(
        context: Context,
        paymentRequest: PaymentRequest,
        method: PaymentInstrument,
        extraParams: HashMap<String, String>?
    ): String {
        @Suppress("UNCHECKED_CAST")
        val params = HashMap(MoneyWalletDispatcher(context, paymentRequest, method).dispatch() as Map<String, String>)
        // The caller's params are added last, so they win over a handler param of the same key.
        extraParams?.let { params.putAll(it) }
        return JSONObject(params as Map<*, *>).toString()
    }
}
