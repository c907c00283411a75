package com.zomato.cartkit.genericcartV2

import java.util.HashMap

/**
 * Makes a generic cart's requests for its repository: each call posts the given form map and
 * returns the server's response as it comes.
 */
interface GenericCartDataFetcher {
    /** What the cart was opened with; the requests refuse to run without it. */
    val initModel: GenericCartInitModel?

    suspend fun fetchCartBlock(map: HashMap<String, Any?>): GenericCartPageResponse

    suspend fun placeOrder(map: HashMap<String, Any?>): GenericCartPlaceOrderResponse

    suspend fun fetchPaymentStatus(map: HashMap<String, Any?>): GenericCartPaymentStatusResponse
}
