/*
 * Runs the network call described by an ApiCallActionData and reports its outcome to an
 * ActionResultListener. The host check and request building happen synchronously, so a rejected
 * host or an exception reports failureAction at once and nothing is sent. Otherwise the call is
 * enqueued with an ApiCallOnTapCallback, which reports the result later.
 */
package com.application.edition.commons.utils

import android.net.Uri
import android.text.TextUtils
import com.application.edition.network.createService
import com.application.zomato.eduikit.utils.ApiCallOnTapService
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapRequest
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapResponse
import com.google.gson.Gson
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import retrofit2.Call

object ApiCallExecutor {

    private val apiClientLazy = lazy { createService(ApiCallOnTapService::class.java) }

    fun executeApiCall(listener: ActionResultListener, data: ApiCallActionData?) {
        // Null data returns without calling the listener at all.
        if (data == null) {
            return
        }

        var api: Call<ApiCallOnTapResponse>? = null
        try {
            // Absolute URLs must point to an allowed host; relative ones resolve against the base URL
            val url = data.url ?: ""
            val host = Uri.parse(url).host
            // The host must end in .sampleapp.example with something before that dot:
            // api.sampleapp.example passes, while sampleapp.example and other.test fail.
            if (host != null && !Regex("^.*(?<!^)\\.sampleapp\\.example$").matches(host)) {
                listener.onFailure(data.failureAction)
                return
            }


            // Only the exact type REQUEST_TYPE_GET sends a GET; any other or null type sends a
            // POST.
            val isGetRequest = data.type == "REQUEST_TYPE_GET"
            val apiClient = apiClientLazy.value
            api = if (isGetRequest) {
                apiClient.fetchApiCall(url)
            } else {
                val map = data.postBody?.takeIf { !TextUtils.isEmpty(it) }?.let {
                    Gson().fromJson<Map<String, String>>(it, StringMapTypeToken().type)
                }
                val additionalPayload = data.additionalPayload ?: HashMap()
                val postParams = data.postParams ?: ""
                // postBodyMap wins over the parsed postBody; malformed postBody JSON throws and is
                // caught below.
                val requestMap = data.postBodyMap ?: map ?: emptyMap()
                val bodyData =
                    ApiCallOnTapRequest(requestMap, additionalPayload, postParams)

                apiClient.postApiCall(url, bodyData)
            }
        } catch (ignored: Exception) {
            listener.onFailure(data.failureAction)
            return
        }
        api?.enqueue(ApiCallOnTapCallback(listener, data))
    }

}
