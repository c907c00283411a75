package payments.zomato.paymentkit.paymentdetails

import java.io.Serializable

/**
 * The payment object behind a user's preferred payment method ("default_payment_object"); it is
 * carried along with the preferred method, and nothing reads its fields yet.
 */
class DefaultPaymentObject : Serializable
