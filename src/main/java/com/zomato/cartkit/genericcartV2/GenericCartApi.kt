package com.zomato.cartkit.genericcartV2

import retrofit2.http.Url
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

/**
 * Every call is a POST to a full URL supplied at runtime, with a form-style map body.
 */
interface GenericCartApi {
  @o
  suspend fun fetchCart(@Url url: String, @a_2 map: HashMap<String, Any?>, @u queryParams: HashMap<String, String>): GenericCartPageResponse

  @o
  suspend fun placeOrder(@Url url: String, @a_2 map: HashMap<String, Any?>): GenericCartPlaceOrderResponse

  @o
  suspend fun fetchPaymentStatus(@Url url: String, @a_2 map: HashMap<String, Any?>): GenericCartPaymentStatusResponse
}
