package com.zomato.dining.experiences

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class ExperiencePageRepoImpl(
    private val initModel: ExperiencePageInitModel?,
    private val fetcher: ExperiencePageFetcher,
) : ExperiencePageLoader {

    /**
     * Fetch the Experience Page Data using the params provided along with the [initModel]
     *
     * @param params - Map of REST Params
     * @return Resource wrapping the response body or an error message
     */
    suspend fun fetchExperiencePage(params: Map<String, String>): Resource<ExperiencePageResponse> {
        /**
         * Params of the init model first, then the given params.
         */
        val combinedParams = hashMapOf<String, String>().apply {
            // Init model params go in first so that the caller's params overwrite any key they
            // share. For example, init {"a":"1"} and params {"a":"2"} send "a"="2".
            putAll(initModel?.map.orEmpty())
            putAll(params)
        }

        // Every exception from the call becomes an error Resource, so this function does not throw
        // on fetch failures.
        return try {
            // Execute the Call Request
            val response = fetcher.fetchExperiencePage(combinedParams)
            /**
             * Wrap the response body as a successful Resource.
             */
            if (response.isSuccessful) {
                Resource.Factory.success(response.body())
            } else {
                Resource.Factory.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }

        } catch (e: Exception) {
            /**
             * Log the error and return a generic error Resource.
             */
            AtomicContextHolder.logWarning(
                e.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
            )
            // The user-facing message is always generic; the exception message is only logged.
            Resource.Factory.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }

   /**
    * Moves the network fetch off the caller's thread onto the IO dispatcher.
    */
   override suspend fun fetchExperiencePage(params: HashMap<*, *>): Any?{
        return withContext(Dispatchers.IO) {
            // The unchecked cast assumes every key and value in params is a String; other types
            // fail later, when the map is read.
            fetchExperiencePage(params as Map<String, String>)
        }
    }
}
