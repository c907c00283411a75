package payments.zomato.paymentkit.models

import java.io.Serializable

/** Answer of the get-user-default-payment call. */
class GetUserDefaultPaymentResponse {
    /**
     * Body of PaymentApi.getUserDefaultPayment; nothing reads its fields yet, so it declares none.
     */
    class GetUserDefaultPayment : Serializable
}
