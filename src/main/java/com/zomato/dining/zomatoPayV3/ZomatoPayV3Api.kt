/*
 * Retrofit interface for the cashless payment endpoints: fetching the restaurant cart, checking
 * transaction status, making the payment and fetching the confirmation dialog. Each is a suspend
 * POST that takes a prebuilt request body.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayPlaceOrderResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3PaymentStatusResponseWrapper

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ZomatoPayV3Api {
    @POST("cashless/restaurant")
    suspend fun fetchRestaurantCart(
        @Body body: RequestBody,
        @QueryMap params: Map<String, @JvmSuppressWildcards String>
    ): ZomatoPayV3CartPageResponse

    @POST("cashless/transaction_status")
    suspend fun getTransactionStatus(
        @Body body: RequestBody
    ): ZomatoPayV3PaymentStatusResponseWrapper

    @POST("cashless/make_payment")
    suspend fun makePayment(
        @Body body: RequestBody
    ): ZomatoPayPlaceOrderResponse

    @POST("cashless/payment_confirmation_dialog")
    suspend fun getPaymentConfirmationDialog(
        @Body body: RequestBody
    ): ZomatoPayPaymentConfirmationResponse
}
