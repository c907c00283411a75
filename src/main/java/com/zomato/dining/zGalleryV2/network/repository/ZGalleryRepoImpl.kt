/*
 * Turns one tab request into a flow of loading, then success or error, run on the IO dispatcher,
 * and any thrown exception also becomes an error. The postback from each successful response is
 * sent with the next call on the same instance.
 */
package com.zomato.dining.zGalleryV2.network.repository

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryTabFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ticketnew.android.ui.R
import java.util.HashMap

class ZGalleryRepoImpl(private val fetcher: ZGalleryTabFetcher? = null) : ZGalleryRepo {

    // Taken from the last successful response and sent with the next request when present.
    private var postBackParams: String? = null

    companion object {
        const val DEFAULT_VERSION = 0
    }

    override fun fetchTabData(requestParams: HashMap<String, Any>): Flow<Resource<ZGalleryTabResponse?>> {
        return flow {
            emit(Resource.loading(null))
            val params = HashMap<String, Any>()
            postBackParams?.let { params["postback_params"] = it }
            // Caller parameters are added after the stored postback, so a caller-supplied
            // postback_params key overrides it.
            params.putAll(requestParams)
            // With no fetcher the response is null, which falls to the error branch.
            val response = fetcher?.fetch(params)
            if (response?.isSuccessful == true) {
                // A successful response with no postback clears the stored value, so the next
                // request omits it.
                postBackParams = response.body()?.postBackParams
                emit(Resource.success(response.body()))
            } else {
                emit(Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic)))
            }
        }.catch {
            emit(Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic)))
        }.flowOn(Dispatchers.IO)
    }
}
