/*
 * Fetches reward listings for the generic listing code by forwarding the request and URL to the
 * Retrofit service on the IO dispatcher.
 */
package com.application.zomato.gooutandroid.rewards

import com.application.edition.commons.genericListing.SuspendStringHandler
import com.quavaren.snippetregistrykt.protos.RewardListingRequest
import com.quavaren.snippetregistrykt.protos.RewardListingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DTRewardsListingRepository(val rewardListingService: RewardListingService) : SuspendStringHandler<RewardListingRequest, RewardListingResponse> {
    override suspend fun fetchResults(request: RewardListingRequest, url: String?)  = withContext(Dispatchers.IO){
        // A null URL becomes an empty string, because the @Url parameter takes a non-null String.
        rewardListingService.fetchRewardListing(url.orEmpty(), request)
    }
}
