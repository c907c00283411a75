/*
 * Builds the page-details request body and URL, then posts the request on the IO dispatcher
 * through an API service that is created lazily. The body merges the old parameters, then the
 * JSON-parsed extra parameters, then the current coordinates, so a later source overrides an
 * earlier one for the same key.
 */
package com.zomato.android.zcommons.zStories

import com.application.edition.commons.bottomsheet.collections.CollectionsLambda
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.init.getTag
import com.zomato.android.zcommons.search.LatLongPostBody
import com.zomato.android.zcommons.utils.NetworkUrlUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZStoriesNetworkCommunicator(val commonsKitTag: String) {

    /**
     * Created on the first access to value. The call site casts the result to ZStoriesApiService.
     */
    val lazyHelper = lazy(CollectionsLambda(this, 5))

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    suspend fun fetchLockdownApiService(
        postData: String?,
        oldPostData: Map<String, Any>?,
        apiActionData: ApiCallActionData?
    ): Any? {
        val postDataMap = HashMap<String, Any>()
        oldPostData?.takeIf { it.isNotEmpty() }?.let { postDataMap.putAll(it) }
        val mapFromGsonAdditionalData: Map<String, Any>? =
            BaseGsonParser.fromJson(postData, LinkedHashMap<String, Any>().javaClass, getTag(commonsKitTag))
        mapFromGsonAdditionalData?.takeIf { it.isNotEmpty() }?.let { postDataMap.putAll(it) }
        // Always overwrites any caller key named coordinates. The user-defined latitude and
        // longitude are preferred over the entity ones, and each is chosen on its own.
        postDataMap["coordinates"] = LatLongPostBody(
            ZomatoLocationManager.getLocation()?.userDefinedLatitude ?: ZomatoLocationManager.getLocation()?.entityLatitude,
            ZomatoLocationManager.getLocation()?.userDefinedLongitude ?: ZomatoLocationManager.getLocation()?.entityLongitude
        )

        // A relative URL from the action is appended to the base URL resolved for this tag.
        // Without one, the default page-details URL is used.
        val url = apiActionData?.url?.let {
            NetworkUrlUtils.resolveBaseUrl(commonsKitTag) + it
        } ?: ZStoriesApiService.pageDetailsUrl

        return withContext(Dispatchers.IO) {
            (lazyHelper.value as ZStoriesApiService).fetchPageDetails(url, postDataMap)
        }
    }
}
