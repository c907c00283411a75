package com.application.edition.commons.scratchCard

import com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.ScratchCardResponse
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o
import retrofit2.http.Url as y
import retrofit2.Response as w

/**
 * Both calls POST the same request type to a full URL passed per call and return the same response
 * type.
 */
interface ScratchCardApi {
    @o
    suspend fun fetchScratchCardData(
        @y url: String,
        @a_2
        rewardInfoBottomSheetRequest: RewardInfoBottomSheetRequest
    ): w<ScratchCardResponse>


    /**
     * Shares fetchScratchCardData's shape; only the URL passed in tells the two apart.
     */
    @o
    suspend fun fetchRewardInfo(
        @y url: String,
        @a_2
        rewardInfoBottomSheetRequest: RewardInfoBottomSheetRequest
    ): w<ScratchCardResponse>
}
