/*
 * Fetches generic listings for a repo and folds every outcome into a Resource. A null or empty
 * URL, a non-success status in the body, or a thrown exception all give the same localized
 * something-went-wrong error. Only a body whose status is success is converted with toResource.
 * The repo's initModel request type picks the HTTP method: GET sends only the URL and ignores the
 * request, while anything else, including a null initModel, posts the request.
 */
package com.application.zomato.gooutandroid.genericListing

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

suspend fun GenericListingRepo.fetchResults(
    url: String?,
    request: GenericListingsRequest
): com.zomato.commons.network.Resource<GenericListingsResponse?> {

    // Any exception from the call other than cancellation, including a network failure, becomes
    // the same generic error Resource and is not rethrown.
    return try {
        if (url.isNullOrEmpty()) {
            com.zomato.commons.network.Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        } else {
            if (initModel?.requestType == ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET) {
                val data = service.getGenericListings(url)
                // A null body or null status also fails this check, so a reply without a parsed
                // body maps to the generic error.
                if (data.body()?.status?.status == Status.STATUS_SUCCESS) {
                    data.toResource(null)
                } else {
                    com.zomato.commons.network.Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            } else {
                val data = service.postGenericListings(url, request)
                if (data.body()?.status?.status == Status.STATUS_SUCCESS) {
                    data.toResource(null)
                } else {
                    com.zomato.commons.network.Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so the coroutine's cancellation propagates instead of being reported as a
        // failed fetch.
        throw e
    } catch (e: Exception) {
        com.zomato.commons.network.Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
}
