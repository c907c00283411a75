package com.zomato.dining.trBookingFlowV2.network

import com.zomato.commons.network.Resource
import com.zomato.dining.trBookingFlowV2.TrBookingPageResponse

/** Loads one booking page for the given request params. */
interface TrBookingNetworkService {
    /**
     * Never throws for a failed call: a failure comes back as an error [Resource] with a message.
     */
    suspend fun fetchPage(params: Map<String, String>): Resource<TrBookingPageResponse>
}
