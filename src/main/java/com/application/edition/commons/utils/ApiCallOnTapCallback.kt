/*
 * Turns the retrofit response of an on-tap API call into ActionResultListener calls. Transport
 * errors and unsuccessful or empty responses report the request's own failureAction, while a
 * successful body reports its mapped success_action.
 */
package com.application.edition.commons.utils

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapResponse
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import retrofit2.Call
import retrofit2.Response

class ApiCallOnTapCallback(val listener: ActionResultListener, val actionData: ApiCallActionData)
    : APICallback<ApiCallOnTapResponse>() {

    override fun onError(call: Call<ApiCallOnTapResponse>?, t: Throwable?) {
        listener.onFailure(actionData.failureAction)
    }

    override fun onSuccess(
        call: Call<ApiCallOnTapResponse>,
        response: Response<ApiCallOnTapResponse>
    ) {
        if (response.body() != null && response.isSuccessful) {
            // This local shadows the constructor property only in this branch, so the else branch
            // still reads the request's failureAction; a missing success_action yields
            // onSuccess(null).
            val actionData: ActionItemData? = response.body()?.success_action?.let { ActionItemMapper.toActionItemData(it) }
            listener.onSuccess(actionData)
        }
        else {
            listener.onFailure(actionData.failureAction)
        }
    }
}
