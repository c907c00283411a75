/*
 * Maps the FAQ call's outcome onto the repository's faqLiveData: a body flagged success becomes
 * Resource.success, and anything else becomes Resource.error.
 */
package com.zomato.android.zcommons.faq.repo

import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

class GenericFaqCallback(private val repo: GenericFaqRepository) :
    APICallback<GenericFaqResponse>() {

    override fun onSuccess(call: Call<GenericFaqResponse>, response: Response<GenericFaqResponse>) {
        response.body()?.let {
            if (it.success == true) {
                repo.faqLiveData.postValue(Resource.success(it))
                return
            }
        }

        // Reached when the body is null or success is not true; the body's message wins, else the
        // HTTP status message.
        val errMsg = response.body()?.message ?: response.raw().message
        repo.faqLiveData.postValue(Resource.error(errMsg))
    }

    override fun onError(call: Call<GenericFaqResponse>?, t: Throwable?) {
        repo.faqLiveData.postValue(Resource.error())
    }
}
