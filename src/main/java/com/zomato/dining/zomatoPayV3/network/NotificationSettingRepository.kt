package com.zomato.dining.zomatoPayV3.network

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Api
import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayPlaceOrderResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3PaymentStatusResponseWrapper
import okhttp3.FormBody
import ticketnew.android.ui.R

/**
 * The pay cart's server calls through [api]: the params go as the form body, and the cart page
 * request also carries the app's version query params. A failed call becomes the generic error,
 * so the caller only has to tell success from failure.
 */
class NotificationSettingRepository(private val api: ZomatoPayV3Api) : PayV3Repository {

    override suspend fun fetchCart(params: Map<String, String>): Resource<ZomatoPayV3CartPageResponse> =
        call { api.fetchRestaurantCart(formBody(params), NetworkUtils.getVersionMap()) }

    override suspend fun fetchPaymentConfirmation(params: Map<String, String>): Resource<ZomatoPayPaymentConfirmationResponse> =
        call { api.getPaymentConfirmationDialog(formBody(params)) }

    override suspend fun placeOrder(params: Map<String, String>): Resource<ZomatoPayPlaceOrderResponse> =
        call { api.makePayment(formBody(params)) }

    override suspend fun getTransactionStatus(params: Map<String, String>): Resource<ZomatoPayV3PaymentStatusResponseWrapper> =
        call { api.getTransactionStatus(formBody(params)) }

    private fun formBody(params: Map<String, String>): FormBody =
        FormBody.Builder().apply { params.forEach { (key, value) -> add(key, value) } }.build()

    private suspend fun <T> call(request: suspend () -> T): Resource<T> =
        try {
            Resource.success(request())
        } catch (e: Exception) {
            if (e is java.util.concurrent.CancellationException) throw e
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
}
