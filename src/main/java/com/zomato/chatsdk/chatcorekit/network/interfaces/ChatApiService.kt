package com.zomato.chatsdk.chatcorekit.network.interfaces

import okhttp3.FormBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Calls of an api-call tap action on the chat service: a GET with the params as query, a map sent
 * as JSON, a form-encoded body, or a body already built by the caller. url is the full address.
 */
interface ChatApiService {
    @GET
    fun getWithParams(@Url url: String, @QueryMap params: @JvmSuppressWildcards Map<String, Any?>): Call<Any>

    @POST
    fun postJson(@Url url: String, @Body body: @JvmSuppressWildcards Map<String, Any?>): Call<Any>

    @POST
    fun postFormBody(@Url url: String, @Body body: FormBody): Call<Any>

    @POST
    fun postRequestBody(@Url url: String, @Body body: RequestBody): Call<Any>
}
