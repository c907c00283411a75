package com.zomato.android.zcommons.zStories

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.db.StoryDao
import com.zomato.android.zcommons.zStories.db.StoryEntity
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Source of story data: publishes the fetched story sets as LiveData and keeps the state of each
 * story set (the page reached, whether it was seen) in local storage.
 */
class ZStoriesRepository(
    private val commonsKitTag: String,
    private val fetcher: ZStoriesDataFetcher,
    private val dao: StoryDao
) {

    private val storiesLiveData = MutableLiveData<Resource<ZStoriesResponseData?>>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The story set last asked for; its stored page is the current story index. */
    private var currentStoryId: String? = null

    fun getStoriesLiveData(): MutableLiveData<Resource<ZStoriesResponseData?>> = storiesLiveData

    /**
     * Fetches the story set [key]. The post-back params in [call] go as the post body, the other
     * entries and the story id as request params; loading, then the result, is posted to
     * [getStoriesLiveData].
     */
    fun performApiCall(actionData: ApiCallActionData?, key: String?, call: Map<*, *>?) {
        currentStoryId = key
        val params = HashMap<String, Any>()
        var postData: String? = null
        call?.forEach { (name, value) ->
            if (name == ZStoriesViewModel.POSTBACK_PARAMS) {
                postData = value as? String
            } else if (name is String && value != null) {
                params[name] = value
            }
        }
        key?.let { params[STORY_ID] = it }
        storiesLiveData.postValue(Resource.loading())
        scope.launch {
            storiesLiveData.postValue(fetcher.fetchStories(commonsKitTag, postData, params, actionData))
        }
    }

    suspend fun updateStoryState(storyPageIndex: Int, storyId: String) {
        dao.updateStoryState(storyPageIndex, storyId)
    }

    suspend fun getStoryFromDb(storyId: String): StoryEntity? = dao.getStory(storyId)

    /** Stores the story set (keeping a row already there) and marks it seen. */
    suspend fun saveStoryToDb(storyId: String) {
        dao.insertStory(StoryEntity(storyId))
        dao.markStorySeen(storyId)
    }

    /** The page last reached in the current story set, 0 when none is stored. */
    suspend fun fetchCurrentStoryIndex(): Int {
        val storyId = currentStoryId ?: return 0
        return dao.getStory(storyId)?.storyPageIndex ?: 0
    }

    companion object {
        const val STORY_ID = "story_id"
    }
}
