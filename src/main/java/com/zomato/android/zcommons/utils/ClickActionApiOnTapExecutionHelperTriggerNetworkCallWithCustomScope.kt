/*
 * Blocks on the call and resolves the success action from the non-null action data, then passes a
 * successful body to the callback. When the call is null, fails, throws or has no body, the
 * failure action is resolved, the callback gets onFailure and the exception may be logged.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import retrofit2.Call
import java.lang.ref.WeakReference

@Suppress("UNCHECKED_CAST")
suspend fun triggerNetworkCallWithCustomScope(
    call: Call<Any>?,
    commonsKitTag: String,
    apiCallActionData: ApiCallActionData,
    activityWeakReference: WeakReference<Activity>?,
    context: Context,
    callback: ResponseCallback<Any>?
) {
    try {
        // A null call leaves response null; the success action is still resolved, and the function
        // then ends in the failure path.
        val response = call?.execute()
        ActionResolver.resolveAction(
            commonsKitTag,
            apiCallActionData.successAction,
            activityWeakReference?.get(),
            null,
            context,
            null,
        )
        val responseBody = run {
            response?.takeIf { it.isSuccessful }?.body()?.let {
                callback?.onSuccess(it)
                // Non-local return: the function ends here after onSuccess.
                return
            }
        }

        // Null only when the call failed or returned no body, so the failure path runs for those
        // cases.
        if (responseBody == null) {
            throw Exception(response?.message())
        }
    } catch (e: Exception) {
        ActionResolver.resolveAction(
            commonsKitTag,
            apiCallActionData.failureAction,
            activityWeakReference?.get(),
            null,
            context,
            null,
        )
        callback?.onFailure(e)
        if (h_2.b != null) {
            CrashLogger.logException(e)
        }
    }
}
