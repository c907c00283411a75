package com.zomato.dining.zomatoPayV3.network

import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayPlaceOrderResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3PaymentStatusResponseWrapper

/** The pay-at-restaurant cart's calls to the server, each sent with the given form params. */
interface PayV3Repository {
    suspend fun fetchCart(params: Map<String, String>): Resource<ZomatoPayV3CartPageResponse>

    suspend fun fetchPaymentConfirmation(params: Map<String, String>): Resource<ZomatoPayPaymentConfirmationResponse>

    /** Places the payment order. */
    suspend fun placeOrder(params: Map<String, String>): Resource<ZomatoPayPlaceOrderResponse>

    /** The state of a placed payment. */
    suspend fun getTransactionStatus(params: Map<String, String>): Resource<ZomatoPayV3PaymentStatusResponseWrapper>
}
