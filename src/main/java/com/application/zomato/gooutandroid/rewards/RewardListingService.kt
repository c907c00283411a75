package com.application.zomato.gooutandroid.rewards

import com.quavaren.snippetregistrykt.protos.RewardListingRequest
import com.quavaren.snippetregistrykt.protos.RewardListingResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RewardListingService {

    /**
     * No path is given here; the full endpoint comes from the url argument on each call.
     */
    @POST
    suspend fun fetchRewardListing(@Url url:String, @Body request: RewardListingRequest): retrofit2.Response<RewardListingResponse>

}
