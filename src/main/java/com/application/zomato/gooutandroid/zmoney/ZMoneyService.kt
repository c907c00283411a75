/*
 * Retrofit interface for the single ZMoney call; the endpoint path is supplied per call, so
 * onboarding and landing share one method.
 */
package com.application.zomato.gooutandroid.zmoney

import com.quavaren.snippetregistrykt.protos.ZMoneyRequest
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ZMoneyService {
    @POST
    suspend fun fetchZMoney(
        @Url url: String,
        @Body body: ZMoneyRequest
    ) : Response<ZMoneyResponse>
}
