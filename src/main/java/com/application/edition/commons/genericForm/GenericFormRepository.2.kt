package com.application.edition.commons.genericForm

import com.application.edition.commons.genericListing.SuspendStringHandler
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenericFormRepository(private val service: GenericFormApi) :
    SuspendStringHandler<GenericFormListingsRequest, GenericFormListingsResponse> {

    override suspend fun fetchResults(
        request: GenericFormListingsRequest?,
        rawUrl: String?
    ): GenericFormListingsResponse? =
        withContext(Dispatchers.IO) {
            // A missing url or request yields null without a network call.
            if (rawUrl == null || request == null) return@withContext null
            // Runs on the IO dispatcher; a non-2xx response gives a null body rather than
            // throwing.
            service.fetchListings(rawUrl, request)?.body()
        }

}
