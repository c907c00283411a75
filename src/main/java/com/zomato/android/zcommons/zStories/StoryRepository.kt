package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.network.Resource

/**
 * Loads the story set an open-story action points to: its post body is sent along with its story
 * id.
 */
class StoryRepository(private val fetcher: ZStoriesDataFetcher) {

    suspend fun fetchStories(
        commonsKitTag: String,
        postBody: String?,
        actionData: OpenStoryClickActionData?
    ): Resource<ZStoriesResponseData> {
        val params = actionData?.storyId?.let { hashMapOf<String, Any>("story_id" to it) }
        return fetcher.fetchStories(commonsKitTag, postBody, params, null)
    }
}
