package com.application.edition.cart.data

import payments.zomato.paymentkit.basePaymentHelper.PaymentResponse

/**
 * The edition cart's placed order as the payment flow reads it: the status, the order id to pay
 * for and poll, and the payment hash and config params the make-payment step sends on.
 */
class GenericCartPlaceOrderResponse(
    private val status: String? = null,
    val preOrderId: String? = null,
    private val paymentHash: String? = null,
    val paymentConfigParams: String? = null
) : PaymentResponse() {
    override fun getStatus(): String? = status

    override fun getOrderID(): String? = preOrderId

    override fun getPaymentHash(): String? = paymentHash

    override fun getPaymentsConfigParams(): String? = paymentConfigParams
}
