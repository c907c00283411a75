package com.zomato.android.zcommons.utils

import okhttp3.FormBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * POST calls of an api-call click action: a form-encoded body, a map serialised as JSON (null
 * values included as the caller put them), or a body already built by the caller. url is the full
 * address.
 */
interface CommonsApiService {
    @POST
    fun postFormBody(@Url url: String, @Body body: FormBody): Call<Any>

    @POST
    fun postJsonMap(@Url url: String, @Body body: @JvmSuppressWildcards Map<String, Any?>): Call<Any>

    @POST
    fun postRequestBody(@Url url: String, @Body body: RequestBody): Call<Any>
}
