package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.utils.NetworkUrlUtils
import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o
import retrofit2.http.Url as y

/**
 * Retrofit service that posts a JSON body to a URL given at call time.
 */
interface ZStoriesApiService {
    @o
    suspend fun fetchPageDetails(@y url: String, @a_2 jsonBody: HashMap<String, Any>): ZStoriesAPIData?

    companion object ZStoriesApiConstants {
        // Fallback endpoint, used when the action data carries no url.
        val pageDetailsUrl = NetworkUrlUtils.resolveBaseUrl(null) + "gw/gamification/badges/page-details"
    }
}
