/*
 * Posts a crystal request and falls back to a locally stored response. On a success status it
 * keeps the returned postback_params for the next request, and stores the response when it carries
 * offline_config. A non-success status, a null body or any exception returns an error resource.
 * Its data is the stored response found for the request's order_id and order_type, or null.
 */
package com.application.edition.crystal.repo

import com.application.edition.commons.offline.db.OfflineCrystalDao
import com.application.edition.commons.offline.db.OfflineCrystalResponse
import com.application.edition.commons.utils.StoredPropertyUtils
import com.application.edition.crystal.service.CrystalApi
import com.application.edition.network.toResource
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.quavaren.snippetregistrykt.protos.CrystalRequest
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import ticketnew.android.ui.R
import java.io.Serializable

class CrystalRepository(
    private val service: CrystalApi,
    private val offlineCrystalDao: OfflineCrystalDao,
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set on every successful response, even to null, and sent with the next request; it is sent
     * as an empty string until a success provides one.
     */
    private var postbackParams: String? = null

    suspend fun fetchCrystalData(
        url: String,
        crystalRequest: CrystalRequest
    ): com.zomato.commons.network.Resource<CrystalResponse> {
        try {
            // A copy leaves the caller's request untouched; general_dimensions are replaced with
            // the merged stored properties on every call.
            val crystalRequestCopy =
                crystalRequest.copy(
                    postback_params = postbackParams ?: "",
                    general_dimensions = StoredPropertyUtils.getMergedProperties(),
                )
            val response = service.postRequest(url, crystalRequestCopy)
            val crystalResponse = response.body()

            if (crystalResponse?.status?.status == Status.STATUS_SUCCESS) {
                postbackParams = crystalResponse?.postback_params
                val resource = response.toResource(null)
                val resourceData = resource.data

                // The stored entry keeps the offline config's order key, timestamps and metadata,
                // along with the full response.
                resourceData?.offline_config?.let {
                    val offlineCrystalResponse =
                        OfflineCrystalResponse(
                            orderId = it.order_id,
                            orderType = it.order_type,
                            startTimestamp = it.start_timestamp,
                            validityTimestamp = it.validity_timestamp,
                            crystalResponse = resourceData,
                            metaData = it.meta_data,
                        )
                    offlineCrystalDao.saveResponse(offlineCrystalResponse)
                }

                return resource
            } else {
                // Offline fallback is looked up with the caller's original deeplink_params.
                return getErrorResource(crystalRequest.deeplink_params)
            }
        } catch (ex: Exception) {
            return getErrorResource(crystalRequest.deeplink_params)
        }
    }

    /**
     * The error carries the stored response as data, cast from Serializable, along with a generic
     * error message.
     */
    private suspend fun getErrorResource(deeplinkParams: Map<String, String>): com.zomato.commons.network.Resource<CrystalResponse> = com.zomato.commons.network.Resource.error(
        getOfflineCrystalResponse(deeplinkParams) as CrystalResponse?,
        ResourceUtils.getString4(
            R.string.something_went_wrong,
        ),
    )

    private suspend fun getOfflineCrystalResponse(deeplinkParams: Map<String, String>): Serializable? {
        // A missing key becomes an empty string, and the lookup still runs.
        val orderId = deeplinkParams.get("order_id") ?: ""
        val orderType = deeplinkParams.get("order_type") ?: ""
        val currentTimeStamp = currentEpochSeconds()
        // The current time in epoch seconds is passed to the DAO with the order id and type.
        val offlineResponse =
            offlineCrystalDao.getOfflineResponse(orderId, orderType, currentTimeStamp)

        // Null when the DAO has no matching entry.
        return offlineResponse?.crystalResponse
    }
}
