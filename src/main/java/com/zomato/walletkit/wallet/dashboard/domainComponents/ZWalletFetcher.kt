package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.zomato.walletkit.wallet.cart.ZWalletCartApiData
import com.zomato.walletkit.wallet.cart.ZWalletCartPaymentStatusResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Makes the wallet's add-money calls. [baseUrl] is the service type whose configured base URL
 * the endpoint paths are joined to; [api] is the service built for it.
 */
class ZWalletFetcher(val api: Api, val baseUrl: String) {

    /** Fetches the add-money cart page at [url] with [params] as its JSON body. */
    suspend fun fetchData(url: String, params: HashMap<String, Any>): Response<ZWalletCartApiData> =
        api.fetchCart(url, params)

    /** The wallet endpoints; each call is given its full URL. */
    interface Api {
        @POST
        suspend fun fetchCart(@Url url: String, @Body params: HashMap<String, Any>): Response<ZWalletCartApiData>

        @FormUrlEncoded
        @POST
        suspend fun placeOrder(@FieldMap params: HashMap<String, String>, @Url url: String): Response<PaymentResponse>

        @FormUrlEncoded
        @POST
        suspend fun getPaymentStatus(@Url url: String, @FieldMap params: HashMap<String, String>): Response<ZWalletCartPaymentStatusResponse>
    }
}
