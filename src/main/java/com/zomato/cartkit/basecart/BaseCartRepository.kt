package com.zomato.cartkit.basecart

import com.zomato.cartkit.genericcartV2.GenericCartPlaceOrderResponse
import java.util.HashMap

/** A cart repository that can place the cart's order with the given form body. */
interface BaseCartRepository {
    suspend fun placeOrder(body: HashMap<String, Any?>): GenericCartPlaceOrderResponse
}
