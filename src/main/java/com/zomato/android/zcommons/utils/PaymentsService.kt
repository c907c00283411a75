package com.zomato.android.zcommons.utils

import okhttp3.FormBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * POST calls of an api-call click action sent through the payments service: a form-encoded body,
 * a map serialised as JSON, or a JSON body already built by the caller. url is the full address.
 */
interface PaymentsService {
    @POST
    fun postForm(@Url url: String, @Body body: FormBody): Call<Any>

    @POST
    fun postMap(@Url url: String, @Body body: @JvmSuppressWildcards Map<String, Any>): Call<Any>

    @POST
    fun postJson(@Url url: String, @Body body: RequestBody): Call<Any>
}
