package com.application.zomato.gooutandroid.genericListing

import com.application.edition.commons.edData.GenericListingInitModel
import com.application.edition.commons.genericListing.SuspendStringHandler
import com.application.edition.commons.genericListing.GenericListingApi
import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zomato.commons.network.Resource

/**
 * Runs listing requests for the API.
 */
class GenericListingRepo(val service: GenericListingApi) : SuspendStringHandler<GenericListingsRequest, GenericListingsResponse> {

    /**
     * Starts null; nothing in this class sets it.
     */
    var initModel: GenericListingInitModel? = null

    override suspend fun fetchResults(request: GenericListingsRequest, query: String?): Resource<GenericListingsResponse?> {
        // The call is moved onto the IO dispatcher, so callers can invoke this from the main
        // thread; the answer's body status decides success (GenericListingRepoFetchResults.kt).
        return withContext(Dispatchers.IO) {
            fetchResults(url = query, request = request)
        }
    }
}
