package com.zomato.cartkit.genericcartV2

import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse

/**
 * The generic cart's payment status answer is the payment kit's: the cart's poller reads each
 * answer as a PaymentStatusResponse (delay, retry count).
 */
typealias GenericCartPaymentStatusResponse = PaymentStatusResponse
