/*
 * Wraps the cart API, choosing an endpoint from a business type string and turning each call's
 * outcome into a Resource. Every kind of failure (an HTTP error, a missing body, a failure status
 * or a thrown exception) becomes an error Resource carrying the same localized message, so these
 * methods never pass an exception to their callers.
 */
package com.application.edition.cart.base

import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.CartCheckoutResponse
import com.quavaren.snippetregistrykt.protos.CartPollingRequest
import com.quavaren.snippetregistrykt.protos.CartPollingResponse
import com.quavaren.snippetregistrykt.protos.GenericCartRequest
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import ticketnew.android.ui.R

class GenericCartRepository(private val service: GenericCartApi) {

    suspend fun fetchData(
        type: String,
        request: GenericCartRequest
    ): Resource<GenericCartResponse> {
        return try {
            // Only a type equal to BusinessType.DINING_PAY.toString() gets the dining pay cart
            // path; anything else, such as "membership", uses the generic cart path.
            val endpoint = when (type) {
                BusinessType.DINING_PAY.toString() -> "/gw/consumer/dining/pay/cart"
                else -> "/gw/consumer/cart"
            }
            val result = service.fetchCart(endpoint, request).run {
                val body = body()
                // A 2xx reply whose body status is null or not STATUS_SUCCESS yields the same
                // error as a network failure, so callers cannot tell the two apart.
                if (raw().isSuccessful && body != null && body.status?.status == Status.STATUS_SUCCESS) {
                    Resource.Companion.success(body)
                } else {
                    Resource.Companion.error(
                        ResourceUtils.getString(R.string.something_went_wrong)
                    )
                }
            }
            result
        } catch (e: Exception) {
            Resource.Companion.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }
    }

    suspend fun fetchOrderStatus(type: String?, request: CartPollingRequest): Resource<CartPollingResponse> {
        return try {
            // Only "membership" has a polling path; a null or any other type leaves the endpoint
            // null. Lacking a leading slash, this path resolves against the base URL's path,
            // unlike the root-relative paths in the other methods.
            val endpoint = when (type) {
                "membership" -> "gw/consumer/cart/fulfillment/status"
                else -> null
            }
            endpoint?.let {
                // Unlike fetchData, only the HTTP status and a non-null body are checked here; the
                // body status is left to the caller.
                val response = service.fetchOrderStatus(it, request)
                val body = response.body()
                if (response.raw().isSuccessful && body != null) {
                    Resource.Companion.success(body)
                } else {
                    Resource.Companion.error(
                        ResourceUtils.getString(R.string.something_went_wrong)
                    )
                }
            } ?: run {
                // This throw is caught just below, so an unknown type also comes back as the
                // generic error Resource.
                throw Exception("No end point found for order status api")
            }
        } catch (e: Exception) {
            Resource.Companion.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }
    }

    suspend fun placeOrder(type:String,request: CartCheckoutRequest): Resource<CartCheckoutResponse> {
        return try {
            val endpoint = when (type) {
                // Dining pay orders go to their own checkout path, and every other type uses the
                // generic checkout path.
                BusinessType.DINING_PAY.toString() -> "/gw/consumer/dining/pay/checkout"
                else -> "/gw/consumer/checkout"
            }
                // As in fetchData, success needs an HTTP 2xx, a non-null body and a body status of
                // STATUS_SUCCESS.
                service.placeOrder(endpoint, request).run {
                    val body = body()
                    if (raw().isSuccessful && body != null && body.status?.status == Status.STATUS_SUCCESS) {
                        Resource.Companion.success(body)
                    } else {
                        Resource.Companion.error(
                            ResourceUtils.getString(R.string.something_went_wrong)
                        )
                    }
                }
        } catch (e: Exception) {
            Resource.Companion.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }
    }

}
