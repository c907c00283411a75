package com.application.zomato.gooutandroid.editProfile.upload

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/** Asks for an upload url for a profile picture, then puts the file there. */
interface ImageUploadService {
    @POST("gw/consumer/profile/pre_signed_url")
    suspend fun getPreSignedUrl(@Body request: PreSignedUrlRequest?): Response<PreSignedUrlResponse>

    @PUT
    suspend fun uploadFile(
        @Url url: String,
        @Body file: RequestBody?,
        @Header("Content-Type") mimeType: String?,
        @Header("x-user-id") userId: String?
    ): Response<ResponseBody>
}
