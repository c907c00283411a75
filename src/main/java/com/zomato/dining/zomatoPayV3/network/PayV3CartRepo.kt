package com.zomato.dining.zomatoPayV3.network

import android.net.Uri
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel

/**
 * The pay cart's repository: every request carries the params of the link that opened the cart
 * (the caller's params override them); the last cart response, the params sent for it and its
 * postback params are kept for the cart's later requests.
 */
class PayV3CartRepo(
    private val initModel: ZomatoPayV3InitModel?,
    private val repository: PayV3Repository,
) : CartRepository {

    private var cartResponse: ZomatoPayV3CartPageResponse? = null
    private var requestParams: Map<String, String>? = null
    private var postBackParams: String? = null

    override suspend fun fetchCart(params: Map<String, String>): Resource<ZomatoPayV3CartPageResponse> {
        val requestMap = HashMap<String, String>()
        initModel?.map?.let { requestMap.putAll(it) }
        requestMap.putAll(params)
        requestParams = requestMap
        val resource = repository.fetchCart(requestMap)
        if (resource.status == Resource.Status.SUCCESS) {
            resource.data?.let {
                cartResponse = it
                postBackParams = it.postbackParams
            }
        }
        return resource
    }

    override suspend fun fetchPaymentConfirmation(): Resource<ZomatoPayPaymentConfirmationResponse> =
        repository.fetchPaymentConfirmation(requestParams.orEmpty())

    override fun getCartResponse(): ZomatoPayV3CartPageResponse? = cartResponse

    override fun getRequestParams(): Map<String, String>? = requestParams

    override fun getPostBackParams(): String? = postBackParams

    override fun getCurrentConfig(): String? = cartResponse?.currentConfig

    /** The params of the link that opened the cart. */
    override fun getExtraParams(): Map<String, String>? = initModel?.map

    /** Stores the params in the query form the cart response sends them in ("a=1&b=2"). */
    override fun updatePostBackParams(params: Map<String, String>?) {
        postBackParams = params?.entries?.joinToString("&") { (key, value) -> "${Uri.encode(key)}=${Uri.encode(value)}" }
    }

    override fun getResId(): Int? = initModel?.map?.get("res_id")?.toIntOrNull()
}
