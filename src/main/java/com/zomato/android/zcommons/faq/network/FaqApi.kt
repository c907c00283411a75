package com.zomato.android.zcommons.faq.network

import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface FaqApi {
    /** Posts the FAQ request body to the page url chosen for the FAQ type. */
    @POST
    fun getFaqData(@Url url: String, @Body body: RequestBody): Call<GenericFaqResponse>
}
