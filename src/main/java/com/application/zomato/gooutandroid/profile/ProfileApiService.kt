/*
 * Declares the Retrofit endpoint that POSTs a ProfileRequest body to the consumer profile gateway
 * path and returns the wrapped ProfileResponse.
 */
package com.application.zomato.gooutandroid.profile

import com.quavaren.snippetregistrykt.protos.ProfileRequest
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileApiService {
    @POST("gw/consumer/profile")
    suspend fun fetchProfile(@Body profileRequest: ProfileRequest): Response<ProfileResponse>
}
