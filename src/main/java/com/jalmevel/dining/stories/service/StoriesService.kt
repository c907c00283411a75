/*
 * Retrofit definition of the stories call, which is a POST to a URL the caller supplies, with a
 * map as the body and string query parameters.
 */
package com.jalmevel.dining.stories.service

import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface StoriesService{
    @POST
    suspend fun fetchStories(
        @Url url: String,
        @Body body: HashMap<String, Any>,
        @QueryMap queryMap: @JvmSuppressWildcards MutableMap<String, String>
    ): Response<ZStoriesAPIData>
}
