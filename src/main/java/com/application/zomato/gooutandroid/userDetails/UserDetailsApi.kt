package com.application.zomato.gooutandroid.userDetails

import com.quavaren.snippetregistrykt.protos.UserDetailsResponse
import retrofit2.Response
import retrofit2.http.GET

/** The signed-in user's details; built on the proto client. */
interface UserDetailsApi {
    @GET("gw/consumer/user/details")
    suspend fun fetchUserDetails(): Response<UserDetailsResponse?>
}
