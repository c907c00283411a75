/*
 * Retrofit service for the offer wall page: the full URL is passed per call through @Url, the form
 * body is posted as is, and the map entries are appended as query parameters.
 */
package com.zomato.cartkit.genericOfferWall.network

import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import okhttp3.FormBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.http.QueryMap

interface OfferWallApi {
    @POST
    suspend fun fetchPage(
        @Url url: String,
        @Body body: FormBody,
        @QueryMap versionMap: Map<String, String>
    ): Response<DiningOfferWallResponse>
}
