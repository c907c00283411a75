package payments.zomato.paymentkit.basePaymentHelper

/**
 * The results of a payment flow that a host's payment helper hands back: the contracts of the
 * cart, wallet and gift card helpers extend it with the events each of them publishes.
 */
interface PaymentHelperCallbacks
