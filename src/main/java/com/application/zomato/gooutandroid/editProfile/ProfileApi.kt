/*
 * Declares Retrofit suspend calls on one profile details path: a GET reads the profile, and a POST
 * sends an UpdateProfileRequest as the body.
 */
package com.application.zomato.gooutandroid.editProfile

import com.quavaren.snippetregistrykt.protos.EditProfileResponse
import com.quavaren.snippetregistrykt.protos.UpdateProfileRequest
import com.quavaren.snippetregistrykt.protos.UpdateProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProfileApi {
    /**
     * Both calls return nullable wrappers, so callers must check for null.
     */
    @GET("/gw/consumer/profile/details")
    suspend fun fetchProfile(): Response<EditProfileResponse?>?
    @POST("/gw/consumer/profile/details")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): Response<UpdateProfileResponse?>?
}
