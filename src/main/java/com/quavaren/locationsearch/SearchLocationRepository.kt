package com.quavaren.locationsearch

import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.quavaren.snippetregistrykt.protos.SearchLocationResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class SearchLocationRepository(private val service: LocationSearchService) {
    suspend fun fetchLocation(locationRequest: SearchLocationRequest): Resource<SearchLocationResponse> {
        // Runs the network call on the IO dispatcher so callers on the main thread are not
        // blocked.
        return withContext(Dispatchers.IO) {
            try {
                val response = service.search(locationRequest)

                // A non-2xx response is still reported as success, with a null body; only a thrown
                // exception becomes an error.
                Resource.success(response.body())

            } catch (e: Exception) {
                // Any exception, including a network failure, maps to one generic error message.
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}
