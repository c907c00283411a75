package payments.zomato.paymentkit.basePaymentHelper

import java.io.Serializable

/**
 * What a finished payment's status poll hands to the host: each flow's status response stands in
 * for it.
 */
interface PaymentSuccessData : Serializable
