/*
 * Loads or submits a generic form bottom sheet through holder.service and wraps the outcome in a
 * Resource. A GET action fetches by URL alone. Every other request type posts a
 * GenericFormBottomSheetRequest built from the optional arguments.
 */
package com.application.edition.commons.bottomsheet.form

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import ticketnew.android.ui.R

suspend fun fetchDataFromApi(
    apiData: ApiCallOnTapActionData,
    requestType: RequestType?,
    postBody: Map<String, String>?,
    postBackParams: String?,
    holder: FormServiceHolder,
): Resource<GenericFormBottomSheetData> {
    val url = apiData.url
    // Null arguments default to the initial request type, an empty body map and an empty post-back
    // string. The request is built even for GET, where it goes unused.
    val request =
        GenericFormBottomSheetRequest(
            requestType ?: RequestType.REQUEST_TYPE_INITIAL,
            postBody ?: HashMap(),
            postBackParams.orEmpty(),
        )
    // Any thrown exception other than cancellation and any non-2xx response both collapse into the
    // same generic error resource, so callers cannot tell them apart.
    return try {
        val response: Response<GenericFormBottomSheetData> =
            when (apiData.request_type) {
                ApiCallOnTapActionData.RequestType.REQUEST_TYPE_GET ->
                    holder.service.fetchFormData(url)

                else ->
                    holder.service.submitFormData(url, request)
            }
        if (response.isSuccessful) {
            response.toResource(null)
        } else {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; the broader catch below would
        // otherwise swallow it.
        throw e
    } catch (e: Exception) {
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
}
