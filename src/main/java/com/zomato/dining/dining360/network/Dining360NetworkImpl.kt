/*
 * Posts a request map to the 360 page endpoint through the Retrofit service and wraps the outcome
 * in a Resource. Dining360RepoImpl subclasses it to supply its own service, and
 * Dining360ViewModelImpl calls fetchData.
 */
package com.zomato.dining.dining360.network

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.dining360.data.Dining360Response
import ticketnew.android.ui.R
import java.util.HashMap

/**
 * Loads the 360 view page. A failed or unreadable response becomes the generic error, so the
 * caller only has to tell success from failure.
 */
open class Dining360NetworkImpl(
    private val service: Dining360Service =
        RetrofitHelper.createService(Dining360Service::class.java, "DiningSdk"),
) {

    companion object {
        private const val URL_360_PAGE = "https://api.dining.example/dining-gw/consumer/goout/restaurant/360"
    }

    /**
     * With no argument, an empty map is sent as the request body.
     */
    open suspend fun fetchData(requestParams: HashMap<String, Any> = HashMap()): Resource<Dining360Response?> {
        return try {
            val response = service.fetchPage(URL_360_PAGE, requestParams)
            val body = response.body()
            // A 2xx reply with an empty body also ends as an error.
            if (response.isSuccessful && body != null) {
                Resource.success(body)
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, rather than reporting an
            // error.
            if (e is java.util.concurrent.CancellationException) throw e
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }
}
