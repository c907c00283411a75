package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o
import retrofit2.http.Path as s
import retrofit2.http.QueryMap as u
import retrofit2.http.Url as y

interface ScratchCardApi {

    /**
     * Posts to a full URL given at call time in place of a fixed path.
     */
    @o
    suspend fun postByUrl(@y url: String, @u headers: HashMap<String, String>?): ReferralScratchCardDataWrapper

    @o("/gw/reward/reward_page")
    suspend fun postRewardPage(
        @u headers: HashMap<String, String>?,
        @a_2 source: RequestBody
    ): ReferralScratchCardDataWrapper

    /**
     * Paths starting with "/" resolve from the host root, while paths without it resolve against
     * the base URL.
     */
    @o("/gw/zpl/rewards")
    suspend fun postRewards(@a_2 source: HashMap<String, Any?>, @u headers: HashMap<String, String>?): ReferralScratchCardDataWrapper

    @o("zpl/rewards")
    suspend fun postRelativeRewards(
        @a_2 source: HashMap<String, Any?>,
        @u headers: HashMap<String, String>?
    ): ReferralScratchCardDataWrapper

    /**
     * This is the only call that returns a Response wrapper, so callers can read the HTTP status
     * as well as the body.
     */
    @o("order/gamification_rewards")
    suspend fun postGamificationRewards(
        @a_2 source: HashMap<String, Any?>,
        @u headers: HashMap<String, String>?
    ): Response<ReferralScratchCardDataWrapper>

    @o("scratchcard/all")
    suspend fun postScratchCardAll(
        @a_2 source: HashMap<String, Any?>
    ): ReferralScratchCardDataWrapper

    /**
     * The id is placed into the path, so it is part of the request URL.
     */
    @f_2("scratchcard/details/{id}")
    suspend fun getScratchCardDetails(@s("id") id: Int, @u headers: HashMap<String, String>?):DetailedScratchCardData.Container

    /**
     * The params map is sent with the request to a full URL given at call time.
     */
    @o
    suspend fun fetchByUrl(@y url: String, @u params: HashMap<String, Any?>): ReferralScratchCardDataWrapper
}
