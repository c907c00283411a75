/*
 * Turns the network result of an on-tap API action into listener notifications and action-resolver
 * calls. onError derives an error code, tells the action listener, resolves the configured failure
 * action and informs the weak callback. onSuccess re-parses the body into
 * APICallMultiActionResponse and treats it as success unless its status is "failed". It then
 * resolves the configured action first, else the response's action list, else the response's
 * single action. Weak references are read at each use, so a collected activity or callback becomes
 * null.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.internal.c_2
import com.google.gson.reflect.TypeToken
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import retrofit2.Call
import retrofit2.Response
import java.lang.ref.WeakReference

/**
 * Each suppress flag blocks resolution only when it is exactly true; null counts as not
 * suppressed.
 */
class ClickActionApiOnTapExecutionHelperTriggerNetworkCallCallback(
    private val callbackRef: WeakReference<ResponseCallback<Any>>,
    private val callback: ResponseCallback<Any>?,
    private val actionListener: ActionCallback?,
    private val actionData: ApiCallActionData,
    private val suppressActions: Boolean?,
    private val commonsKitTag: String,
    private val activityRef: WeakReference<Activity>?,
    private val context: Context,
    private val suppressSuccessList: Boolean?,
    private val suppressSuccessAction: Boolean?
) : APICallback<Any>() {

    override fun onError(call: Call<Any>?, t: Throwable) {
        val code: Int? = try {
            // The last three characters of the cause's message are parsed as the code, e.g. "HTTP
            // 404" gives 404; no cause or message gives 0, while a shorter or non-numeric tail
            // throws and leaves null.
            t.cause?.message?.let { t.cause?.message?.substring(it.lastIndex - 2)?.toInt() } ?: 0
        } catch (e: Exception) {
            null
        }

        if (code != null) {
            actionListener?.onFailure(ApiCallActionResponse().apply {
                errorCode = code
            }, null)
        } else {
            actionListener?.onFailure(null, null)
        }

        if (suppressActions != true) {
            ActionResolver.resolveAction(commonsKitTag, actionData.failureAction, activityRef?.get(), null, context, null)
        }

        // Cancelled calls do not report failure to the weak callback.
        if (call?.isCanceled != true) {
            callbackRef.get()?.onFailure(null)
        }
    }

    override fun onSuccess(call: Call<Any>?, response: Response<Any>) {
        // The weakly held callback wins and the strong one is only a fallback, which onError never
        // uses.
        val listener = callbackRef.get() ?: callback
        val body = response.body()
        val apiCallResponse: APICallMultiActionResponse? = if (body != null) {
            val type = object : TypeToken<APICallMultiActionResponse>() {}.type
            try {
                // the communicator has to be initialised before the parser is used
                c_2.a
                val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
                // The body is serialised to a JSON tree and read back as the multi-action type; a
                // body that is not a JSON object, or any parse error, yields null.
                gson.fromJson<APICallMultiActionResponse>(gson.toJsonTree(body).asJsonObject, type)
            } catch (e: Exception) {
                if (h_2.b != null) {
                    CrashLogger.logException(e)
                }
                null
            }
        } else {
            null
        }

        // A body that failed to parse still takes this success path, since a null status is not
        // "failed".
        if (body != null && apiCallResponse?.status != "failed") {
            actionListener?.onSuccess(apiCallResponse)
            // A configured successAction overrides any actions in the response; the response list
            // in turn overrides the response's single successAction.
            if (actionData.successAction != null) {
                if (suppressActions != true) {
                    ActionResolver.resolveAction(
                        commonsKitTag,
                        actionData.successAction,
                        activityRef?.get(),
                        null,
                        context,
                        null,
                    )
                }
            } else {
                val successActionList = apiCallResponse?.successActionList
                if (apiCallResponse != null && successActionList != null) {
                    successActionList.forEach {
                        if (suppressSuccessList != true) {
                            ActionResolver.resolveAction(
                                commonsKitTag,
                                it,
                                activityRef?.get(),
                                null,
                                context,
                                null,
                            )
                        }
                    }
                } else if (apiCallResponse != null) {
                    if (apiCallResponse.successAction != null && suppressSuccessAction != true) {
                        ActionResolver.resolveAction(
                            commonsKitTag,
                            apiCallResponse.successAction,
                            activityRef?.get(),
                            null,
                            context,
                            null,
                        )
                    }
                }

            }
            // The listener gets the raw body, not the parsed response.
            listener?.onSuccess(body)
        } else {
            // Reached for a null body or a "failed" status; apiCallResponse may be null here.
            actionListener?.onFailure(apiCallResponse, null)

            if (actionData.failureAction != null) {
                if (suppressActions != true) {
                    ActionResolver.resolveAction(
                        commonsKitTag,
                        actionData.failureAction,
                        activityRef?.get(),
                        null,
                        context,
                        null,
                    )
                }
            } else {
                val failureActionList = apiCallResponse?.failureActionList
                if (apiCallResponse != null && failureActionList != null) {
                    failureActionList.forEach {
                        // Failure list entries are gated by suppressSuccessList, as the success
                        // list is.
                        if (suppressSuccessList != true) {
                            ActionResolver.resolveAction(
                                commonsKitTag,
                                it,
                                activityRef?.get(),
                                null,
                                context,
                                null,
                            )
                        }
                    }
                }
            }
            // A null message from the response gives a Throwable with a null message.
            listener?.onFailure(Throwable(apiCallResponse?.message))
        }
    }
}
