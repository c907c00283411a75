package payments.zomato.paymentkit.basePaymentHelper

/**
 * The side of a cart's payment helper that hears back from the payment SDK: the screens it asks
 * the cart to open, the outcome of the payment, a change of payment method and the no-CVV card
 * flow. The cart's view model reads these events from its helper and hands them to its screen.
 */
interface PaymentSdkListener : PaymentHelperInteraction
