/*
 * Runs the location search on the IO dispatcher and turns every outcome into a Resource. A 2xx
 * response becomes a success carrying the body, while a non-2xx response or any thrown Exception
 * becomes an error with the generic something-went-wrong string.
 */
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
        return withContext(Dispatchers.IO) {
            try {
                val response = service.search(locationRequest)

                // A non-2xx response is reported as an error, just as a thrown exception is.
                if (response.isSuccessful) {
                    // The body can be null even on success, so callers have to cope with null
                    // data.
                    Resource.success(response.body())
                } else {
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }

            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}
