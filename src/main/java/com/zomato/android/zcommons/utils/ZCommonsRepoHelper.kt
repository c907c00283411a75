package com.zomato.android.zcommons.utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zomato.commons.network.ApiResponseCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.ref.WeakReference

/**
 * Runs the network call of an api-call action for screens that want the raw response: the reply
 * goes to the given callback, and the action's own success or failure actions are resolved against
 * the activity held in fragmentManagerWeakReference (so sheets they open find its fragment
 * manager).
 */
object ZCommonsRepoHelper {

    @JvmStatic
    fun getResponse(
        tag: String?,
        actionData: ApiCallActionData?,
        callback: ApiResponseCallback<Any>?,
        fragmentManagerWeakReference: WeakReference<FragmentActivity?>? = null,
    ) {
        val activity = fragmentManagerWeakReference?.get()
        ApiCallUtils.callApi(
            tag,
            actionData,
            null,
            activityReference = WeakReference<Activity>(activity),
            currentContext = activity,
            callback = callback,
        )
    }
}
