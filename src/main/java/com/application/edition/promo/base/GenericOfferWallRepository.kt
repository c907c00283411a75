/*
 * Fetches the offer wall from a caller-chosen endpoint through OfferWallService and wraps the
 * result in a Resource. Any exception thrown by the call, and any non-2xx status, becomes a
 * failure carrying the generic error string.
 */
package com.application.edition.promo.base

import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.OfferWallResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import retrofit2.Response
import ticketnew.android.ui.R

class GenericOfferWallRepository(private val service: OfferWallService) {

    suspend fun fetchData(endPoint:String, request: OfferWallRequest): Resource<OfferWallResponse> {
        // The catch returns straight away, so a failed network call never reaches the status check
        // below.
        val result: Response<OfferWallResponse> = try {
            service.fetchOfferWall(endPoint, request)
        } catch (e: Exception) {
            return Resource.failure(ResourceUtils.getString4(R.string.something_went_wrong))
        }
        return try {
            // A 2xx without a body still counts as success, carrying null; any other status is a
            // failure with the generic message.
            if (result.isSuccessful) Resource.success(result.body())
            else Resource.failure(ResourceUtils.getString4(R.string.something_went_wrong))
        } catch (e: Exception) {
            Resource.failure(ResourceUtils.getString4(R.string.something_went_wrong))
        }
    }

}
