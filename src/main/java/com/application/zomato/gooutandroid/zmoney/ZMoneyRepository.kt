/*
 * Fetches a ZMoneyResponse on the IO dispatcher through ZMoneyService. It turns every failure path
 * into the same generic error Resource, so callers only ever branch on the Resource.
 */
package com.application.zomato.gooutandroid.zmoney

import com.application.edition.commons.genericListing.SuspendStringHandler
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ZMoneyRequest
import com.quavaren.snippetregistrykt.protos.ZMoneyResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class ZMoneyRepository(
    private val service: ZMoneyService
): SuspendStringHandler<ZMoneyRequest, ZMoneyResponse> {
    override suspend fun fetchResults(
        request: ZMoneyRequest,
        url: String?
    ) = withContext(Dispatchers.IO) {
        // A null or empty url returns an error at once without making a network call.
        if (url.isNullOrEmpty()) {
            return@withContext Resource.error(
                message = ResourceUtils.getString(R.string.something_went_wrong)
            )
        }
        try {
            val response = service.fetchZMoney(url, request)
            // Only a response with a body goes through toResource; a missing body, as Retrofit
            // gives for error status codes, becomes the generic error.
            if (response.body() != null) {
                response.toResource(null)
            } else {
                Resource.error(
                    message = ResourceUtils.getString(R.string.something_went_wrong)
                )
            }
        } catch (e: Exception) {
            Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
