/*
 * Runs the service call on the IO dispatcher and turns its outcome into a Resource: success only
 * when the body exists and reports STATUS_SUCCESS, otherwise an error carrying the server's status
 * message or a generic localized string.
 */
package com.application.edition.shared

import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoResponse
import com.quavaren.snippetregistrykt.protos.Status
import ticketnew.android.ui.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartOfferSharedRepository(private val service: CartOfferService) {

    suspend fun fetchPromoPaymentInfo(url: String, request: FetchPaymentInfoRequest): Resource<FetchPaymentInfoResponse> {
        return withContext(Dispatchers.IO) {
            val response = try {
                service.fetchPromoPaymentInfo(url, request)
            } catch (e: Exception) {
                // If the call throws, the generic message is returned from withContext directly,
                // and body parsing is skipped.
                return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
            try {
                val resp = response.body()
                if (resp != null && resp.status?.status == Status.STATUS_SUCCESS) {
                    Resource.success(resp)
                } else {
                    // A missing body or missing status gives an error with a null message.
                    Resource.error(resp?.status?.message)
                }
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}
