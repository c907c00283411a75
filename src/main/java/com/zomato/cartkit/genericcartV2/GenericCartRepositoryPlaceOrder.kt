/*
 * Places an order by passing the given params to the repository's fetcher and wrapping the reply.
 * A "success" status returns the response and any other status returns its message. Unlike the
 * cart fetch, it neither switches dispatcher nor saves anything to the repository.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import ticketnew.android.ui.R

class GenericCartRepositoryPlaceOrder(
    private val repository: GenericCartRepositoryImpl,
    private val paramsMap: HashMap<String, Any?>
) {

    suspend operator fun invoke(): Resource<GenericCartPlaceOrderResponse?> {
        return try {
            val fetcher = repository.fetcher
            val response = fetcher.placeOrder(paramsMap)

            if (response.status == "success") {
                Resource.success(response)
            } else {
                Resource.error(
                    response.message
                )
            }
        } catch (e: Exception) {
            Resource.error(
                ResourceUtils.getString(R.string.something_went_wrong_generic)
            )
        }
    }
}
