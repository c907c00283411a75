package com.zomato.dining.zomatoPayV3.network

import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Api
import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import okhttp3.FormBody
import okhttp3.RequestBody

/**
 * Posts the cart params as a form and keeps the last cart. The page params (such as res_id) go
 * with every cart call as query values; params handed back through [updatePostBackParams] are
 * kept for the next request.
 */
class CartRepositoryImpl(
    private val api: ZomatoPayV3Api,
    private val pageParams: Map<String, String> = emptyMap(),
) : CartRepository {

    private var cartResponse: ZomatoPayV3CartPageResponse? = null
    private var requestParams: Map<String, String>? = null
    private val extraParams = HashMap<String, String>()

    override suspend fun fetchCart(params: Map<String, String>): Resource<ZomatoPayV3CartPageResponse> {
        requestParams = HashMap(params)
        return try {
            val response = api.fetchRestaurantCart(formBody(params), pageParams)
            cartResponse = response
            Resource.success(response)
        } catch (e: Exception) {
            Resource.error(cartResponse, e.message)
        }
    }

    override suspend fun fetchPaymentConfirmation(): Resource<ZomatoPayPaymentConfirmationResponse> {
        val params = HashMap(pageParams)
        getPostBackParams()?.let { params["postback_params"] = it }
        return try {
            Resource.success(api.getPaymentConfirmationDialog(formBody(params)))
        } catch (e: Exception) {
            Resource.error(e.message)
        }
    }

    override fun getCartResponse(): ZomatoPayV3CartPageResponse? = cartResponse

    override fun getRequestParams(): Map<String, String>? = requestParams

    override fun getPostBackParams(): String? = cartResponse?.postbackParams

    override fun getCurrentConfig(): String? = cartResponse?.currentConfig

    override fun getExtraParams(): Map<String, String>? = extraParams.takeIf { it.isNotEmpty() }

    override fun updatePostBackParams(params: Map<String, String>?) {
        params?.let { extraParams.putAll(it) }
    }

    override fun getResId(): Int? = (requestParams?.get("res_id") ?: pageParams["res_id"])?.toIntOrNull()

    private fun formBody(params: Map<String, String>): RequestBody =
        FormBody.Builder().apply { params.forEach { (key, value) -> add(key, value) } }.build()
}
