/*
 * Retrofit call that POSTs a string map to a URL chosen per request and returns the full Response,
 * so callers can check both status and body.
 */
package com.zomato.walletkit.money.intro

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface IntroPageApi {
    @POST
    suspend fun fetchIntroPage(
        @Url url: String,
        @Body body: Map<String, String>
    ): Response<ZomatoMoneyIntroPageData>
}
