/*
 * Posts the given map as the request body to a fixed stories endpoint through StoriesService, with
 * the app version map sent as query parameters.
 */
package com.jalmevel.dining.stories.fetcher

import com.jalmevel.dining.stories.service.StoriesService
import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import com.zomato.commons.network.utils.NetworkUtils
import retrofit2.Response

class StoriesFetcherImpl(private val service : StoriesService) : StoriesFetcher {
    override suspend fun fetchStories(map: HashMap<String, Any>): Response<ZStoriesAPIData> {
        // Each version map value is cast to String, so a non-string value throws
        // ClassCastException.
        return service.fetchStories(
            url = "https://api.dining-app.example/gw/consumer/stories/get",
            map,
            HashMap(NetworkUtils.getVersionMap().mapValues { it.value as String })
        )
    }

    companion object
}
