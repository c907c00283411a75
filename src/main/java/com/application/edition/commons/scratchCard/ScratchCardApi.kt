/*
 * Declares two suspend POST calls that send a RewardInfoBottomSheetRequest body to a URL the
 * caller supplies and return a ScratchCardResponse wrapped in a Retrofit Response, so the caller
 * can check the HTTP status before reading the body.
 */
package com.application.edition.commons.scratchCard

import com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.ScratchCardResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.Response

interface ScratchCardApi {
    @POST
    suspend fun fetchScratchCardData(
        @Url url: String,
        @Body
        rewardInfoBottomSheetRequest: RewardInfoBottomSheetRequest
    ): Response<ScratchCardResponse>


    @POST
    suspend fun fetchRewardInfo(
        @Url url: String,
        @Body
        rewardInfoBottomSheetRequest: RewardInfoBottomSheetRequest
    ): Response<ScratchCardResponse>
}
