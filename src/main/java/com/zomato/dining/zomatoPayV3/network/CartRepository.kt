/*
 * Contract for loading the pay cart. PayV3CartRepo implements it by merging the opening link's
 * params into each request and keeping the last successful response.
 */
package com.zomato.dining.zomatoPayV3.network

import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse

/** Loads the pay-at-restaurant cart and keeps the last response and the params sent with it. */
interface CartRepository {
    /**
     * In PayV3CartRepo, the stored response and postback params change only on success, while the
     * merged request params are kept even when the call fails.
     */
    suspend fun fetchCart(params: Map<String, String>): Resource<ZomatoPayV3CartPageResponse>

    suspend fun fetchPaymentConfirmation(): Resource<ZomatoPayPaymentConfirmationResponse>

    fun getCartResponse(): ZomatoPayV3CartPageResponse?

    fun getCartPageResponse(): ZomatoPayV3CartPageResponse? = getCartResponse()

    /**
     * Like getCartPageResponse, this returns getCartResponse unless an implementation overrides
     * it.
     */
    fun getPageResponse(): ZomatoPayV3CartPageResponse? = getCartResponse()

    fun getRequestParams(): Map<String, String>?

    fun getPostBackParams(): String?

    fun getCurrentConfig(): String?

    fun getExtraParams(): Map<String, String>?

    fun updatePostBackParams(params: Map<String, String>?)

    /**
     * PayV3CartRepo reads res_id from the link params and returns null when it is absent or not an
     * integer.
     */
    fun getResId(): Int?
}
