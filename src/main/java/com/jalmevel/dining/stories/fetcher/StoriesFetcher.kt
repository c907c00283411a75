/*
 * Loads the stories API response in a coroutine from a request map.
 */
package com.jalmevel.dining.stories.fetcher

import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import retrofit2.Response

interface StoriesFetcher {
    suspend fun fetchStories(map: HashMap<String, Any>): Response<ZStoriesAPIData>
}
