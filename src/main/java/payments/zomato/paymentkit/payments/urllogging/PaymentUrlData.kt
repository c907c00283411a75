package payments.zomato.paymentkit.payments.urllogging

import java.io.Serializable

/** The URLs the payment web view went through, in order ([a] is null until the first one). */
class PaymentUrlData : Serializable {
    var a: ArrayList<String?>? = null
}
