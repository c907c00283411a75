/*
 * Fetches bottom sheet content over the network on the IO dispatcher and wraps it as a Resource.
 * The tap action supplies the URL, the method and default postback params. Any non-success
 * response or thrown exception becomes the same localized generic error.
 */
package com.application.edition.commons.bottomsheet

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class GenericBottomSheetRepo(private val service: BottomSheetApi) {

    /**
     * Calls the bottom sheet API with GET or POST depending on [apiData]'s request type.
     */
    suspend fun fetchDataFromApi(
        apiData: ApiCallOnTapActionData,
        requestType: RequestType?,
        postBackParams: String?,
        postBody: Map<String, String>?
    ): Resource<GenericBottomSheetData> = withContext(Dispatchers.IO) {
        val url = apiData.url
        // Null arguments fall back: the request type to INITIAL, the body to an empty map, and the
        // postback params to those on the tap action.
        val request = GenericBottomSheetRequest(
            requestType ?: RequestType.REQUEST_TYPE_INITIAL,
            postBody ?: HashMap(),
            postBackParams ?: apiData.postback_params
        )
        try {
            // A GET sends only the URL, so the built request body is used for every other request
            // type.
            val response = if (apiData.request_type == ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET) {
                service.fetchBottomSheet(url)
            } else {
                service.postBottomSheet(url, request)
            }
            if (response.isSuccessful) {
                response.toResource(null)
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
