/*
 * Declares the Retrofit endpoints of the gift card purchase flow. The landing page, customisation,
 * order history and one order summary variant return a Call that the caller must execute or
 * enqueue. Cart, place order, payment status and the other order summary variant are suspend
 * functions that return the parsed body and throw on failure.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.api

import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardLandingPageData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardLandingPageRequest
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardOrderDetailRequest
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentResponse

/** Gift card purchase pages; each request posts a JSON body to the full URL it is given. */
interface GiftCardApi {
    /**
     * The body is a map holding the page params plus "postback_data" when a cursor is given.
     */
    @POST
    fun getLandingPage(@Url url: String, @Body request: GiftCardLandingPageRequest): Call<GiftCardLandingPageData>

    /**
     * Same request as getOrderSummary below, but as a Call for callback-style use.
     */
    @POST
    fun getOrderSummaryCall(@Url url: String, @Body request: GiftCardOrderDetailRequest): Call<GiftCardOrderSummaryApiData>

    @POST
    suspend fun getOrderSummary(@Url url: String, @Body request: GiftCardOrderDetailRequest): GiftCardOrderSummaryApiData

    @POST
    fun getCustomisation(@Url url: String, @Body filters: HashMap<String, Any?>?): Call<GiftCardCustomisationApiData>

    @POST
    fun getOrderHistory(@Url url: String, @Body params: HashMap<String, Any?>): Call<GiftCardOrderHistoryApiData>

    @POST
    suspend fun getCart(@Url url: String, @Body params: HashMap<String, Any>): GiftCardCartApiData

    /**
     * The response type comes from the payment kit, so the payment SDK reads its result.
     */
    @POST
    suspend fun placeOrder(@Url url: String, @Body params: HashMap<String, Any?>): PaymentResponse

    @POST
    suspend fun getPaymentStatus(@Url url: String, @Body params: HashMap<String, Any?>): GiftCartPaymentStatusResponse
}
