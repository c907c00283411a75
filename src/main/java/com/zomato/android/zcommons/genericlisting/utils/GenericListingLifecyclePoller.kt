/*
 * Polls a listing URL with a fixed POST body and lets each response decide the delay and the
 * stopping point. Each doWork call counts one request and posts any successful body to the shared
 * LiveData. The data it returns then feeds getPollingDelay and shouldContinuePolling, which read
 * pollingData in the listing response.
 */
package com.zomato.android.zcommons.genericlisting.utils

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericlisting.api.GenericListingApi
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.init.getTag
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.polling.LifecycleAwarePoller
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

class GenericListingLifecyclePoller(
    commonsKitTag: String,
    private val url: String,
    private val postBody: RequestBody,

    private val pollerResponseLD: MutableLiveData<Resource<GenericListingResponse>>
) : LifecycleAwarePoller() {
    private val genericListingApi: GenericListingApi

    /**
     * Raised before the continue check reads it, so after the first request it is already 1.
     */
    private var pollCount: Int = 0

    init {
        genericListingApi = RetrofitHelper.createService(GenericListingApi::class.java, getTag(commonsKitTag))
    }

    override suspend fun doWork(): GenericListingResponse? {
        val response = genericListingApi.getListingResponse(url, postBody)
        pollCount++

        var body : GenericListingResponse? = null

        // A non-2xx reply, or a 2xx reply with no body, posts nothing and returns null.
        if (response.raw().isSuccessful) {
            body = response.body()
            if (body != null){
                pollerResponseLD.postValue(
                    Resource.success(body))
            }
        }

        return body
    }

    override fun getPollingDelay(data: Any?): Long {
        (data as GenericListingResponse?)?.genericListingResponseData?.pollingData ?: kotlin.run {
            return TimeUnit.SECONDS.toMillis(0L)
        }

        return TimeUnit.SECONDS.toMillis(
            (data as GenericListingResponse?)?.genericListingResponseData?.pollingData?.pollingTime?.toLong()
                ?: 0
        )
    }

    override fun shouldContinuePolling(data: Any?): Boolean {
        // With maxPollCount 3, the checks after requests one to three pass and the check after the
        // fourth fails. With no pollingData the limit is 0, so polling stops after one request.
        return pollCount <= ((data as GenericListingResponse?)?.genericListingResponseData?.pollingData?.maxPollCount?: 0)
    }
}
