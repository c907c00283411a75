package com.zomato.dining.maps.network

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.data.DiningMapsResponse
import com.zomato.dining.maps.data.DiningRequestObject
import ticketnew.android.ui.R

/**
 * Loads the dining map page through [service]. A failed or unreadable response becomes the generic
 * error, so the caller only has to tell success from failure.
 */
open class DiningMapsRepository(private val service: DiningMapsService) {

    open suspend fun fetchMapData(request: DiningRequestObject): Resource<DiningMapsResponse?> {
        return try {
            val response = service.fetchMapData(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Resource.success(body)
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        } catch (e: Exception) {
            if (e is java.util.concurrent.CancellationException) throw e
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }
}
