package com.zomato.ui.atomiclib.data.action

import okhttp3.Request

/**
 * Progress of an api_call action: started, then success or failure.
 */
interface ActionCallback {
    fun onStarted()
    fun onSuccess(response: ApiCallActionResponse?)
    fun onFailure(response: ApiCallActionResponse?, request: Request?)
}
