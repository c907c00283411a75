/*
 * Retrofit contract that posts a map body to a caller-given URL and parses the reply into nullable
 * ZStoriesAPIData.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.utils.NetworkUrlUtils
import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ZStoriesApiService {
    @POST
    suspend fun fetchPageDetails(@Url url: String, @Body jsonBody: HashMap<String, Any>): ZStoriesAPIData?

    companion object ZStoriesApiConstants {
        // Built once, when the companion object is first loaded, from the base URL resolved for a
        // null tag.
        val pageDetailsUrl = NetworkUrlUtils.resolveBaseUrl(null) + "gw/gamification/badges/page-details"
    }
}
