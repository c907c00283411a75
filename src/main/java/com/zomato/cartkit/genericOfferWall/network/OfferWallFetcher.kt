/*
 * Narrow seam for the single offer wall network call, taking an already built form body and
 * returning the raw Retrofit response.
 */
package com.zomato.cartkit.genericOfferWall.network

import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallResponse
import okhttp3.FormBody
import retrofit2.Response

interface OfferWallFetcher {
    suspend fun fetchPage(body: FormBody): Response<DiningOfferWallResponse>
}
