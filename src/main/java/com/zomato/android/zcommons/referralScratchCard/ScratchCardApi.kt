/*
 * Declares the Retrofit suspend endpoints for scratch card and reward data. Most calls return the
 * parsed ReferralScratchCardDataWrapper directly, one returns a Response around it so callers can
 * read the HTTP status, and the details call returns DetailedScratchCardData.Container.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ScratchCardApi {

    @POST
    suspend fun postByUrl(@Url url: String, @QueryMap headers: HashMap<String, String>?): ReferralScratchCardDataWrapper

    /**
     * A leading slash resolves this path against the host root and drops any path in the base URL,
     * unlike the slash-less paths below.
     */
    @POST("/gw/reward/reward_page")
    suspend fun postRewardPage(
        @QueryMap headers: HashMap<String, String>?,
        @Body source: RequestBody
    ): ReferralScratchCardDataWrapper

    @POST("/gw/zpl/rewards")
    suspend fun postRewards(@Body source: HashMap<String, Any?>, @QueryMap headers: HashMap<String, String>?): ReferralScratchCardDataWrapper

    /**
     * With no leading slash, this path is appended relative to the base URL's path.
     */
    @POST("zpl/rewards")
    suspend fun postRelativeRewards(
        @Body source: HashMap<String, Any?>,
        @QueryMap headers: HashMap<String, String>?
    ): ReferralScratchCardDataWrapper

    /**
     * Returning Response means a non-2xx reply is handed back to the caller for inspection instead
     * of being thrown as an HttpException.
     */
    @POST("order/gamification_rewards")
    suspend fun postGamificationRewards(
        @Body source: HashMap<String, Any?>,
        @QueryMap headers: HashMap<String, String>?
    ): Response<ReferralScratchCardDataWrapper>

    @POST("scratchcard/all")
    suspend fun postScratchCardAll(
        @Body source: HashMap<String, Any?>
    ): ReferralScratchCardDataWrapper

    /**
     * The integer id is substituted into the {id} path segment.
     */
    @GET("scratchcard/details/{id}")
    suspend fun getScratchCardDetails(@Path("id") id: Int, @QueryMap headers: HashMap<String, String>?):DetailedScratchCardData.Container

    /**
     * Each params entry becomes a query parameter on the given URL.
     */
    @POST
    suspend fun fetchByUrl(@Url url: String, @QueryMap params: HashMap<String, Any?>): ReferralScratchCardDataWrapper
}
