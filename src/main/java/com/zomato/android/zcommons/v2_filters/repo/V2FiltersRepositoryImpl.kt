package com.zomato.android.zcommons.v2_filters.repo

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.utils.CommonsApiService
import com.zomato.commons.network.ApiCallback
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Network side of the filters sheet: posts the request body built by the view model (applied
 * filters, postback params) to an api-call action's url and hands the parsed multi-action response
 * to the callback.
 */
open class V2FiltersRepositoryImpl {

    private val service: CommonsApiService by lazy {
        RetrofitHelper.createService(CommonsApiService::class.java)
    }

    /**
     * A missing url, an empty or unparsable body and a response with status "failed" are
     * failures; anything else is a success.
     */
    open fun makeApiCall(
        url: String?,
        requestBody: HashMap<String, Any>,
        callback: ApiCallback<APICallMultiActionResponse>
    ) {
        if (url.isNullOrEmpty()) {
            callback.onFailure(null)
            return
        }
        service.postJsonMap(url, requestBody).enqueue(object : APICallback<Any>() {
            override fun onSuccess(call: Call<Any>?, response: Response<Any>) {
                val parsed = parse(response.body())
                if (parsed != null && parsed.status != "failed") {
                    callback.onSuccess(parsed)
                } else {
                    callback.onFailure(null)
                }
            }

            override fun onError(call: Call<Any>?, error: Throwable) {
                callback.onFailure(error)
            }
        })
    }

    private fun parse(body: Any?): APICallMultiActionResponse? {
        body ?: return null
        return try {
            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
            val type = object : TypeToken<APICallMultiActionResponse>() {}.type
            gson.fromJson<APICallMultiActionResponse>(gson.toJsonTree(body).asJsonObject, type)
        } catch (e: Exception) {
            null
        }
    }
}
