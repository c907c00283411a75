/*
 * Fetches a generic detail listing on the IO dispatcher and wraps it as a Resource. The response
 * becomes a resource through toResource only when its body's status is STATUS_SUCCESS. Otherwise
 * the result is an error carrying the generic "something went wrong" string.
 */
package com.application.edition.commons.details.repo

import com.application.edition.commons.details.service.GenericDetailListingService
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.GenericDetailListingRequest
import com.quavaren.snippetregistrykt.protos.GenericDetailListingResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class GenericDetailsRepository(val service: GenericDetailListingService) {
    suspend fun fetchResults(url: String, request: GenericDetailListingRequest) = withContext(Dispatchers.IO) {
        try {
            val callResult = service.fetchResults(url, request)
            val result = callResult.body()

            // A null body or null status also falls through to the error branch.
            if (result?.status?.status == Status.STATUS_SUCCESS) {
                callResult.toResource(null)
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (ex : Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
