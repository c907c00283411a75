/*
 * Calls the page fetcher and wraps the outcome in a Resource: the body on success, a generic error
 * string on a failed response or exception.
 */
package com.zomato.dining.resPageV2

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

// Merges the init model's query params with the given ones before fetching the page.
internal suspend fun fetchResPageCall(
    repository: ResPageV2Repository,
    additionalQueryMap: Map<String, String>,
): Resource<ResPageV2Response> {
    val map = HashMap<String, String>().apply {
        repository.initModel?.map?.let { putAll(it) }
        // Added last, so the caller's value wins on a duplicate key: init {a=1} plus {a=2} sends
        // a=2.
        putAll(additionalQueryMap)
    }

    return try {
        val response = repository.fetcher.fetchPage(map)
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not reported as an error.
        throw e
    } catch (e: Exception) {
        // The exception message is only logged.
        val message = e.message
            ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
        AtomicContextHolder.logWarning(message)
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
    }
}
