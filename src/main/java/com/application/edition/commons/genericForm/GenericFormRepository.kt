/*
 * Fetches form listings through GenericFormApi in two ways. The first folds failures into a
 * Resource error carrying the generic something-went-wrong string, which covers an empty url and a
 * non-success status. The second, required by SuspendStringHandler, runs on the IO dispatcher and
 * returns the raw body, or null.
 */
package com.application.edition.commons.genericForm

import com.application.edition.commons.genericListing.SuspendStringHandler
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class GenericFormRepository(private val service: GenericFormApi) :
    SuspendStringHandler<GenericFormListingsRequest, GenericFormListingsResponse> {

    suspend fun fetchResults(
        url: String?,
        request: GenericFormListingsRequest
    ): Resource<GenericFormListingsResponse> = try {

        if (url.isNullOrEmpty()) {
            Resource.error<GenericFormListingsResponse>(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        } else {
            val response = service.fetchListings(url, request)
            // A null body or status falls to the error branch, since null never equals
            // STATUS_SUCCESS.
            if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
                response.toResource(null)
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    } catch (ex: CancellationException) {
        // CancellationException is an Exception, so it must be rethrown here before the generic
        // catch below, or coroutine cancellation would be swallowed.
        throw ex
    } catch (ex: Exception) {
        // Any other exception from the call becomes the same generic error instead of propagating.
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    }


    override suspend fun fetchResults(
        request: GenericFormListingsRequest,
        rawUrl: String?
    ): GenericFormListingsResponse? =
        withContext(Dispatchers.IO) {
            // A missing url yields null without a network call.
            if (rawUrl == null) return@withContext null
            // An empty url still reaches the service here, unlike in the Resource variant above.
            service.fetchListings(rawUrl, request)?.body()
        }

}
