package com.zomato.dining.trBookingFlowV2.network

import com.zomato.commons.network.Resource
import com.zomato.dining.trBookingFlowV2.TrBookingPageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the page fetch of [networkService] on the IO dispatcher, off the caller's thread. */
class TrBookingRepoImpl(private val networkService: TrBookingNetworkService) : TrBookingNetworkService {

    override suspend fun fetchPage(params: Map<String, String>): Resource<TrBookingPageResponse> {
        return withContext(Dispatchers.IO) {
            networkService.fetchPage(params)
        }
    }
}
