package payments.zomato.paymentkit.basePaymentHelper

/**
 * What a host's payment helper offers the payment SDK: the contracts of the cart, wallet and gift
 * card helpers extend it with the calls each of them serves.
 */
interface PaymentSdkHelper
