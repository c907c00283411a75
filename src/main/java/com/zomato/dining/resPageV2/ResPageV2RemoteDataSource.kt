/*
 * Loads restaurant page data over the network through `ResPageV2ApiService`. Subclasses may change
 * `url`, but `fetchPage` is final, so the request arguments and version map stay fixed.
 */
package com.zomato.dining.resPageV2

import com.zomato.commons.network.utils.NetworkUtils
import retrofit2.Response

open class ResPageV2RemoteDataSource(private val service: ResPageV2ApiService) : ResPageFetcher {
    open val url: String
        get() = "https://api.dining.example/gw/goout/restaurant/info"

    final override suspend fun fetchPage(params: HashMap<String, String>): Response<ResPageV2Response> {
        return service.fetchPageData(url, params, "0", NetworkUtils.getVersionMap())
    }
}
