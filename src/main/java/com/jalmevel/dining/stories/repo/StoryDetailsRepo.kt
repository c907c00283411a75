/*
 * Contract for loading story details from a parameter map, with the outcome wrapped in a Resource.
 */
package com.jalmevel.dining.stories.repo

import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import com.zomato.commons.network.Resource

interface StoryDetailsRepo{
    suspend fun fetchStoryDetails(map: Map<String, Any>): Resource<ZStoriesAPIData>

}
