/*
 * Fetches discovery home data for a HomeRequest and keeps at most one request/response pair per
 * layout type in a ResponseCache. fetchDiscoveryData first asks TabSwitchCacheChecker whether the
 * cached request for that layout type matches the new one, and returns the cached response unless
 * forceReload is set. Otherwise it calls DiscoveryService on the IO dispatcher and stores only
 * successful responses through cacheResponse. Failures and exceptions become an error Resource.
 */
package com.application.edition.commons.discovery.repo

import com.application.edition.commons.discovery.service.DiscoveryService
import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class DiscoveryRepository(private val service: DiscoveryService) {
    private val responseCache = ResponseCache<HomeRequest, HomeResponse>(
        canUseCachedResponseLambda = TabSwitchCacheChecker()
    )

    private fun cacheResponse(homeRequest: HomeRequest, homeResponse: HomeResponse?) {
        homeResponse?.let {
            val layoutType = homeRequest.layout_type
            // A load-more response is merged: with 10 cached results for the layout type and 5 new
            // ones, the stored response holds 15 results, paired with the load-more request; with
            // no cached entry, orEmpty starts from an empty list.
            if (homeRequest.request_type == RequestType.REQUEST_TYPE_LOAD_MORE) {
                responseCache.cacheMap[layoutType] = Pair(
                    homeRequest,
                    homeResponse.copy(
                        results = responseCache.cacheMap[layoutType]?.second?.results.orEmpty() + homeResponse.results
                    )
                )
            } else {
                responseCache.cacheMap[layoutType] = Pair(homeRequest, homeResponse)
            }
        }
    }

    suspend fun fetchDiscoveryData(homeRequest: HomeRequest, url : String, forceReload: Boolean): Resource<HomeResponse> = withContext(Dispatchers.IO) {
        try {
            val cachedResponse = responseCache.cacheMap[homeRequest.layout_type]
            val cachedResponseValue = if (responseCache.canUseCachedResponseLambda(cachedResponse?.first, homeRequest)) {
                cachedResponse?.second
            } else {
                null
            }
            // forceReload skips only the cache read; a successful reload still replaces the cached
            // entry.
            if (cachedResponseValue != null && !forceReload) {
                return@withContext Resource.success(cachedResponseValue)
            }
            val response = service.fetchDiscovery(url, homeRequest)
            return@withContext if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
                cacheResponse(homeRequest, response.body())
                response.toResource()
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
