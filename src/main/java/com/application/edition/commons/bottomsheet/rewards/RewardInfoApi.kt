/*
 * Retrofit interface with a single suspend call that POSTs a reward-info request and returns the
 * raw HTTP response.
 */
package com.application.edition.commons.bottomsheet.rewards

import com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RewardInfoApi {

    @POST
    suspend fun postRewardInfo(
        @Url url: String,
        @Body request: RewardInfoBottomSheetRequest
    ): Response<RewardInfoBottomSheetResponse>
}
