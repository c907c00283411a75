/*
 * Retrofit call that posts an optional string map as the request body to a URL the caller
 * supplies.
 */
package com.zomato.walletkit.giftCard.balancePage.api

import com.zomato.walletkit.giftCard.balancePage.data.ClaimGiftCardResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ClaimGiftCardApi {
    @POST
    suspend fun claimGiftCard(@Url url: String, @Body queryMap: HashMap<String, String>?): Response<ClaimGiftCardResponse>
}
