package com.jalmevel.dining.stories.repo

import com.jalmevel.dining.stories.fetcher.StoriesFetcher
import com.zomato.android.zcommons.zStories.data.ZStoriesAPIData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

/**
 * The constructor map is never read; requests use the map given per call.
 */
class EdStoriesRepoImpl(
    map: HashMap<String, Any>,
    private val fetcher: StoriesFetcher
) : StoryDetailsRepo {

    /**
     * Any thrown exception other than cancellation becomes a generic error. A non-2xx response is
     * still success, with a null body.
     */
    override suspend fun fetchStoryDetails(map: Map<String, Any>): Resource<ZStoriesAPIData> {
        return try {
            val res = fetcher.fetchStories(HashMap(map))
            Resource.success(res.body())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(
                message = ResourceUtils.getString(R.string.something_went_wrong_generic)
            )
        }
    }
}
