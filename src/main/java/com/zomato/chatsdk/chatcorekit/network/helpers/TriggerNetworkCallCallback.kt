/*
 * Handles the result of an API-call action. It reports failure or success to an ActionCallback,
 * tracks the action's follow-up events through the SDK communicator, and passes the raw body or an
 * error on to a ResponseCallback. The ResponseCallback is read through the weak reference first;
 * only onSuccess falls back to the directly held one. Each of the three Boolean flags turns
 * tracking off only when true, and null behaves like false.
 */
package com.zomato.chatsdk.chatcorekit.network.helpers

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Response

class TriggerNetworkCallCallback(
    private val callbackRef: WeakReference<ResponseCallback<Any>>,
    private val callback: ResponseCallback<Any>?,
    private val actionListener: ActionCallback?,
    private val actionData: ApiCallActionData,
    private val skipActionTracking: Boolean?,
    context: Context?,
    private val trackSuccessList: Boolean?,
    private val trackSuccessAction: Boolean?
) : APICallback<Any>() {
    override fun onError(call: Call<Any>?, throwable: Throwable) {
        var errorCode: Int?
        try {
            val cause = throwable.cause
            // The last three characters of the cause message hold the error code
            errorCode =
                Integer.valueOf(throwable.cause?.message?.substring(cause?.message?.lastIndex!! - 2) ?: "0")
        } catch (e: Exception) {
            errorCode = null
        }

        if (errorCode != null) {
            actionListener?.onFailure(
                ApiCallActionResponse().apply {
                    this.errorCode = errorCode
                },
                null
            )
        } else {
            // Without a parsed code, the listener still gets onFailure, just with no response
            // object.
            actionListener?.onFailure(null, null)
        }

        // skipActionTracking == true turns tracking off; null or false still tracks.
        if (skipActionTracking != true) {
            ChatSdkManager.getCommunicator().trackEvents(actionData.failureAction)
        }
        // A cancelled call stops here, after the listener and tracking have already run, so only
        // the ResponseCallback goes unnotified.
        if (call?.isCanceled == true) {
            return
        }
        callbackRef.get()?.onFailure(null)
    }

    override fun onSuccess(call: Call<Any>?, result: Response<Any>) {
        val responseCallback = callbackRef.get() ?: WeakReference(callback).get()
        val body = result.body()
        val response: APICallMultiActionResponse? =
            body?.let {
                try {
                    // The body is serialised back to a JSON tree and parsed again as
                    // APICallMultiActionResponse. A body that is not a JSON object, or that fails
                    // parsing, is logged and leaves response null.
                    BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT")
                        .let { gson ->
                            gson.fromJson<APICallMultiActionResponse>(
                                gson.toJsonTree(it).asJsonObject,
                                object : TypeToken<APICallMultiActionResponse>() {}.type
                            )
                        }
                } catch (exception: Exception) {
                    ChatEventTracker.logException(exception, true)
                    null
                }
            }
        // A non-null body counts as success unless status is "failed", so a body that could not be
        // parsed still succeeds with a null response.
        if (body != null && "failed" != response?.status) {
            actionListener?.onSuccess(response)
            val successAction = actionData.successAction
            // Tracking precedence: first the action's own successAction, then the response's
            // successActionList, then the response's single successAction. Only the first one
            // present is used.
            if (successAction != null) {
                if (skipActionTracking != true) {
                    ChatSdkManager.getCommunicator().trackEvents(successAction)
                }
            } else {
                val successActionList = response?.successActionList
                if (successActionList != null) {
                    successActionList.forEach {
                        if (trackSuccessList != true) {
                            ChatSdkManager.getCommunicator().trackEvents(it)
                        }
                    }
                } else {
                    val responseSuccessAction = response?.successAction
                    if (responseSuccessAction != null) {
                        if (trackSuccessAction != true) {
                            ChatSdkManager.getCommunicator().trackEvents(responseSuccessAction)
                        }
                    }
                }
            }
            responseCallback?.onSuccess(body)
        } else {
            actionListener?.onFailure(response, null)
            val failureAction = actionData.failureAction
            if (failureAction != null) {
                if (skipActionTracking != true) {
                    ChatSdkManager.getCommunicator().trackEvents(failureAction)
                }
            } else {
                // trackSuccessList also decides whether the response's failureActionList is
                // tracked.
                response?.failureActionList?.forEach {
                    if (trackSuccessList != true) {
                        ChatSdkManager.getCommunicator().trackEvents(it)
                    }
                }
            }
            // The failure Throwable carries response.message, which is null when parsing failed or
            // the body was null.
            responseCallback?.onFailure(Throwable(response?.message))
        }
    }
}
