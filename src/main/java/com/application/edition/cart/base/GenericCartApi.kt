/*
 * Declares three suspending Retrofit POST calls that fetch a cart, poll order status and place an
 * order, each sending a proto body to a path chosen at call time.
 */
package com.application.edition.cart.base

import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.CartCheckoutResponse
import com.quavaren.snippetregistrykt.protos.CartPollingRequest
import com.quavaren.snippetregistrykt.protos.CartPollingResponse
import com.quavaren.snippetregistrykt.protos.GenericCartRequest
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GenericCartApi {
    @POST
    suspend fun fetchCart(@Url url: String, @Body request: GenericCartRequest): Response<GenericCartResponse>

    @POST
    suspend fun fetchOrderStatus(@Url url: String, @Body request: CartPollingRequest): Response<CartPollingResponse>

    @POST
    suspend fun placeOrder(@Url url: String, @Body request: CartCheckoutRequest): Response<CartCheckoutResponse>
}
