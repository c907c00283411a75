package com.zomato.dining.zomatoPayV3

import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayPlaceOrderResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3PaymentStatusResponseWrapper

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

interface ZomatoPayV3Api {
    /**
     * Each endpoint is a POST carrying a RequestBody; fetchRestaurantCart also sends params as
     * query values.
     */
    @o("cashless/restaurant")
    suspend fun fetchRestaurantCart(
        @Body body: RequestBody,
        @u params: Map<String, @JvmSuppressWildcards String>
    ): ZomatoPayV3CartPageResponse

    /**
     * Polls transaction state for a placed payment.
     */
    @o("cashless/transaction_status")
    suspend fun getTransactionStatus(
        @Body body: RequestBody
    ): ZomatoPayV3PaymentStatusResponseWrapper

    /**
     * Places the payment order.
     */
    @o("cashless/make_payment")
    suspend fun makePayment(
        @Body body: RequestBody
    ): ZomatoPayPlaceOrderResponse

    @o("cashless/payment_confirmation_dialog")
    suspend fun getPaymentConfirmationDialog(
        @Body body: RequestBody
    ): ZomatoPayPaymentConfirmationResponse
}
