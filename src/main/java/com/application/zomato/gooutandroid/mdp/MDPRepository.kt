/*
 * Runs the MDP request on the IO dispatcher and wraps the outcome in a Resource. A parsed body
 * becomes success. A missing body or any thrown exception becomes an error with the same generic
 * message.
 */
package com.application.zomato.gooutandroid.mdp

import com.quavaren.snippetregistrykt.protos.MDPRequest
import com.quavaren.snippetregistrykt.protos.MDPResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ticketnew.android.ui.R

class MDPRepository(private val service: MDPService) {

    suspend fun getResponse(
        url: String,
        request: MDPRequest
    ): Resource<MDPResponse> = withContext(Dispatchers.IO) {
        try {
            val response: Response<MDPResponse> = service.fetchMDP(url, request)
            val resp = response.body()
            // Retrofit gives a null body for non-2xx responses, so those HTTP failures land in the
            // error branch.
            if (resp != null) {
                Resource.ResourceFactory.success(resp)
            } else {
                Resource.ResourceFactory.error(
                    ResourceUtils.getString(R.string.something_went_wrong)
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Resource.ResourceFactory.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }
    }
}
