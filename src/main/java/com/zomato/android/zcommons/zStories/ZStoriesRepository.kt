package com.zomato.android.zcommons.zStories

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.db.StoryEntity
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Source of story data: exposes feeds as LiveData, loads pages and keeps stories in local storage.
 */
interface ZStoriesRepository {
    fun getStoriesLiveData(): MutableLiveData<Resource<ZStoriesResponseData?>>
    fun getStoriesFeedLiveData(): MutableLiveData<Resource<ZStoriesResponseData?>>
    fun addObserver(observer: androidx.lifecycle.viewmodel.internal.a_2?)
    fun trackApiCall(eventName: String, storyId: String?, trackingData: Map<String, Any>?, actionData: ApiCallActionData?)
    suspend fun loadStoryPage(storyPageIndex: Int, storyId: String)
    suspend fun fetchStories()
    suspend fun saveCollection(storyCollection : ZStoriesCollectionData)
    /**
     * Returns a non-null entity, unlike the parent callback's nullable lookup.
     */
    suspend fun getStoryEntity(id: String): StoryEntity
    suspend fun deleteStory(id: String)
    fun performApiCall(actionData: ApiCallActionData?, key: String?, call: Map<*, *>?)
}
