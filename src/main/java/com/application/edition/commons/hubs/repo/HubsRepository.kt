/*
 * Fetches hubs through HubsService and wraps the result in a Resource, using HubsMapper to read
 * the response status. A failure in either the call or the conversion becomes an error Resource
 * with a generic localized message. Coroutine cancellation is rethrown.
 */
package com.application.edition.commons.hubs.repo

import com.application.edition.commons.genericListing.SuspendStringHandler
import com.application.edition.commons.hubs.service.HubsService
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.HubsRequest
import com.quavaren.snippetregistrykt.protos.HubsResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

class HubsRepository(private val hubsService: HubsService) :
    SuspendStringHandler<HubsRequest, HubsResponse> {
    override suspend fun fetchResults(requestModel: HubsRequest, tag: String?): Resource<HubsResponse> {
        val res = try {
            // A null tag is sent as an empty string.
            hubsService.fetchHubs(tag ?: "", requestModel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Resource.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }
        // Separately guarded, so a failed status mapping, such as a cast error, also yields the
        // generic error.
        return try {
            res.toResource { HubsMapper().invoke(it) as ApiStatus? }
        } catch (e: Exception) {
            Resource.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }
    }

}
