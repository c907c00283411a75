/*
 * Fetches collections bottom-sheet data on the IO dispatcher and wraps the outcome in a Resource.
 * The request goes to the tap action's URL. A successful response is converted with toResource,
 * and a failed response or any thrown exception yields an error with the same localized message.
 */
package com.application.edition.commons.bottomsheet.collections

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.CollectionsBottomSheetData
import com.quavaren.snippetregistrykt.protos.CollectionsBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ticketnew.android.ui.R

class DTCollectionsBottomSheetRepo(private val service: CollectionsBottomSheetApi) {

	suspend fun fetchDataFromApi(
		apiData: ApiCallOnTapActionData,
		requestType: RequestType?,
		postBody: Map<String, String>?
	): Resource<CollectionsBottomSheetData> = withContext(Dispatchers.IO) {
		val finalUrl = apiData.url
		// A null requestType defaults to REQUEST_TYPE_INITIAL, and a null postBody defaults to an
		// empty HashMap.
		val collectionsBottomSheetRequest = CollectionsBottomSheetRequest(requestType ?: RequestType.REQUEST_TYPE_INITIAL, postBody ?: HashMap())
		try {
			val response = service.fetchBottomSheet(finalUrl, collectionsBottomSheetRequest)
			if (response.isSuccessful) response.toResource(null) else Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
		} catch (e: Exception) {
			Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
		}
	}
}
