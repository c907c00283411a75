package com.zomato.library.paymentskit.utils

import payments.zomato.paymentkit.common.TokenFetcher

/**
 * The token source PaymentKit hands to the payments SDK; the tokens themselves are fetched and
 * cached by [PaymentTokenManager].
 */
object PaymentTokenFetcher : TokenFetcher
