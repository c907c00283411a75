/*
 * Defines a Retrofit POST whose full URL is passed on each call and whose body is the parameter
 * map.
 */
package com.zomato.dining.zGalleryV2.network.service

import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.HashMap

interface ZGalleryTabService {

    @POST
    suspend fun fetchFromUrl(
        @Url url: String,
        @Body requestBody: HashMap<String, Any>
    ): Response<ZGalleryTabResponse>
}
