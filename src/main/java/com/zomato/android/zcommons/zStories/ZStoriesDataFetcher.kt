/*
 * Makes one suspending request per call, with a new network communicator built from the kit tag
 * each time, and gives the caller a Resource to show instead of letting request failures escape.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

/**
 * Fetches stories for a kit through [ZStoriesNetworkCommunicator] and wraps the outcome in a
 * [Resource]: the response on success, otherwise the server message or a no-data message.
 */
class ZStoriesDataFetcher {

    suspend fun fetchStories(
        commonsKitTag: String,
        postData: String?,
        params: Map<String, Any>?,
        apiCallActionData: ApiCallActionData?
    ): Resource<ZStoriesResponseData> {
        val result = try {
            ZStoriesNetworkCommunicator(commonsKitTag).fetchLockdownApiService(
                postData,
                params,
                apiCallActionData
            ) as? ZStoriesAPIData
        } catch (e: CancellationException) {
            // Rethrown ahead of the general catch, so cancelling the calling coroutine stops it
            // rather than being reported as an error Resource.
            throw e
        } catch (e: Exception) {
            // The exception's own message is dropped here; the caller sees only the generic text.
            return Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
        // A reply that isn't ZStoriesAPIData is null after the cast, so it ends in the no-data
        // error below.
        val response = result?.response
        return if (response != null) {
            Resource.success(response)
        } else {
            Resource.error(result?.message ?: ResourceUtils.getString(R.string.story_no_data_available))
        }
    }
}
