package com.application.zomato.gooutandroid.genericListing

import com.application.edition.commons.edData.GenericListingInitModel
import com.application.edition.commons.genericListing.SuspendStringHandler
import com.application.edition.commons.genericListing.GenericListingApi
import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs listing requests for the API, passing itself back as the handler.
 */
class GenericListingRepo(val service: GenericListingApi) : SuspendStringHandler<GenericListingsRequest, GenericListingsResponse> {

    /**
     * Starts null; nothing in this class sets it.
     */
    var initModel: GenericListingInitModel? = null

    override suspend fun fetchResults(request: GenericListingsRequest, query: String): GenericListingsResponse {
        // The call is moved onto the IO dispatcher, so callers can invoke this from the main
        // thread.
        return withContext(Dispatchers.IO) {
            service.fetchResults(query, this@GenericListingRepo, request)
        }
    }
}
