/*
 * Declares one suspending call that sends a parameter map and returns the raw tab response.
 */
package com.zomato.dining.zGalleryV2.network.fetcher

import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import retrofit2.Response
import java.util.HashMap

interface ZGalleryTabFetcher {

    suspend fun fetch(requestParams: HashMap<String, Any>): Response<ZGalleryTabResponse>
}
