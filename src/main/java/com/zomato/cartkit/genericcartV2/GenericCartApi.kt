/*
 * Declares Retrofit suspend POST calls to caller-given URLs that send a map body and parse cart
 * page, place-order or payment-status replies; only the cart fetch takes query parameters.
 */
package com.zomato.cartkit.genericcartV2

import retrofit2.http.Url
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface GenericCartApi {
  @POST
  suspend fun fetchCart(@Url url: String, @Body map: HashMap<String, Any?>, @QueryMap queryParams: HashMap<String, String>): GenericCartPageResponse

  @POST
  suspend fun placeOrder(@Url url: String, @Body map: HashMap<String, Any?>): GenericCartPlaceOrderResponse

  @POST
  suspend fun fetchPaymentStatus(@Url url: String, @Body map: HashMap<String, Any?>): GenericCartPaymentStatusResponse
}
