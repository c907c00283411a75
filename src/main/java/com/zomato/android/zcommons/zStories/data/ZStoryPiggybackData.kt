package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/**
 * What the stories screen is opened with: a story to fetch (id, post-back params, deeplink params, api action),
 * or a collection already fetched.
 */
class ZStoryPiggybackData(
    val position: Int = 0,
    var storyId: String? = null,
    val postBackParams: String? = null,
    val deeplinkParamsMap: HashMap<String, String>? = null,
    val apiCallActionData: ApiCallActionData? = null,
    val openStoryPostBody: String? = null,
    val storyCollectionData: ZStoriesCollectionData? = null,
    val openStoryClickActionData: OpenStoryClickActionData? = null,
) : Serializable
