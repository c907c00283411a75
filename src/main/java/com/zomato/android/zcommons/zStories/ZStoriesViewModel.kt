package com.zomato.android.zcommons.zStories

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.genericformbottomsheet.SheetEventObserver
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.commons.network.Resource
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * The view model of [ZStoriesParentFragment]: asks [repository] for a story set and turns the
 * stories response it publishes into the piggyback data of the collection asked for, through
 * [ZStoriesLiveDataObserver].
 */
class ZStoriesViewModel(
    val repository: ZStoriesRepository,
    val piggybackData: ZStoryPiggybackData?
) : ViewModel(), CommonsKitTrackingListener {

    /**
     * The id of the collection to show out of the response; an empty id takes the first
     * collection.
     */
    var collectionId: String? = piggybackData?.storyId

    val liveData = MediatorLiveData<Resource<ZStoryTypePiggybackData>>()

    init {
        liveData.addSource(
            repository.getStoriesLiveData(),
            SheetEventObserver(ZStoriesLiveDataObserver(0, liveData, this), 1)
        )
    }

    /**
     * Requests the story set [storyId]. The deeplink params and the post-back params go with the
     * call, and the result arrives through the repository's stories LiveData.
     */
    fun fetchStory(
        storyId: String,
        postBackParams: String?,
        deeplinkParamsMap: HashMap<String, String>?,
        apiCallActionData: ApiCallActionData?
    ) {
        collectionId = storyId
        val params = HashMap<String, String>()
        deeplinkParamsMap?.let { params.putAll(it) }
        postBackParams?.let { params[POSTBACK_PARAMS] = it }
        repository.performApiCall(apiCallActionData, storyId, params)
    }

    /** The image the deeplink's screen shows (its image_url parameter), so it can be prefetched. */
    fun getImageUrlFromDeeplink(deeplink: String?): String? {
        if (deeplink.isNullOrEmpty()) return null
        return try {
            Uri.parse(deeplink).getQueryParameter(IMAGE_URL)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val POSTBACK_PARAMS = "postback_params"
        const val IMAGE_URL = "image_url"
    }
}
