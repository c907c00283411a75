package com.zomato.android.zcommons.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request
import java.lang.ref.WeakReference

/**
 * Runs an "api_call_on_tap" action for a screen: ApiCallUtils makes the call under the source's tag
 * and resolves the action's success or failure actions, the callback hears start, success and
 * failure, and the response callback gets the raw reply. With showLoader a loader that cannot be
 * cancelled covers the activity until the call ends.
 */
object ApiCallActionHelper {

    @JvmStatic
    fun executeApiCall(
        source: String?,
        apiCallActionData: ApiCallActionData?,
        responseCallback: ResponseCallback<Any>? = null,
        showLoader: Boolean = false,
        activityRef: WeakReference<Activity>? = null,
        context: Context? = null,
        callback: ActionCallback? = null,
    ) {
        // Without an action there is no call, and so nothing would take a loader down.
        apiCallActionData ?: return
        val loader = if (showLoader) showLoaderDialog(activityRef?.get()) else null
        val actionCallback = if (loader == null) {
            callback
        } else {
            object : ActionCallback {
                override fun onStarted() {
                    callback?.onStarted()
                }

                override fun onSuccess(response: ApiCallActionResponse?) {
                    dismissLoaderDialog(loader)
                    callback?.onSuccess(response)
                }

                override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                    dismissLoaderDialog(loader)
                    callback?.onFailure(response, request)
                }
            }
        }
        ApiCallUtils.callApi(
            source,
            apiCallActionData,
            actionCallback,
            activityRef,
            context,
            responseCallback,
        )
    }

    private fun showLoaderDialog(activity: Activity?): Dialog? {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return null
        val dialog = Dialog(activity)
        dialog.setContentView(ProgressBar(activity))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    private fun dismissLoaderDialog(dialog: Dialog) {
        val activity = dialog.ownerActivity
        // A dialog of a finishing or destroyed activity goes with its window.
        if (dialog.isShowing && (activity == null || !(activity.isFinishing || activity.isDestroyed))) {
            dialog.dismiss()
        }
    }
}
