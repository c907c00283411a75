package payments.zomato.paymentkit.basePaymentHelper

/**
 * What a host's payment helper offers the payment SDK: the contracts of the cart, wallet and gift
 * card helpers extend it with the calls each of them serves.
 */
interface PaymentSdkHelper {
    /**
     * Hands the helper what the host cart sends for the payment; false when there is nothing to
     * pay with, and the host then stops (its "Payment sdk setup failed").
     */
    fun setup(paymentSdkData: GenericPaymentSdkData?): Boolean
}
