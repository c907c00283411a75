/*
 * Serves the web page's remindMe request on the main thread and turns the outcome of the native
 * reminder UI into a JSON result. execute passes a RemindMeNotificationBlockerListener holding the
 * continuation to NotificationBlockerHelper.checkAndRequestPermission. call goes through showUi
 * instead, which shows the notification blocker for set_reminder or a RemindMeBottomSheet for
 * unset_reminder. The suspended call resumes when something resumes the continuation, for example
 * handleActionItem when it reaches a send_callback_webview action.
 */
package com.quavaren.webkit.bridges.remindme

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.goOutCommunicator
import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.google.gson.JsonObject
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData
import com.quavaren.snippetregistrykt.protos.SendCallbackWebview
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.quavaren.webkit.bridges.WebBridge
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RemindMeBridge(
    val activity: WeakReference<FragmentActivity?>,
    val notificationBlockerHelper: NotificationBlockerHelper
) : WebBridge<RemindMeBridgeParams> {

  suspend fun call(payload: RemindMeBridgeParams?): JsonObject? {
    // The UI work must run on the main thread, so the coroutine switches there before suspending.
    val uiResult = withContext(Dispatchers.Main) {
      showUi(payload)
    }
    return uiResult
  }

  private suspend fun showUi(params: RemindMeBridgeParams?): JsonObject? {
    return suspendCancellableCoroutine { continuation ->
      val type = params?.type
      val data = params?.data
      // Any type other than set_reminder or unset_reminder, including null params, resumes with
      // null straight away.
      when (type) {
        SET_REMINDER_TYPE -> {
          // A missing source becomes an empty string and a missing priority becomes
          // PRIORITY_TYPE_LOW.
          val remindMeData = ShowNotificationBlocker(
            data?.source ?: "",
            data?.priority ?: ShowNotificationBlocker.Priority.PRIORITY_TYPE_LOW
          )
          notificationBlockerHelper.show(
            activity,
            remindMeData,
            RemindMeNotificationBlockerListener(params!!, this, continuation)
          )
        }
        UNSET_REMINDER_TYPE -> {
          activity.get()?.let {
            val apiCallOnTapActionData = ApiCallOnTapActionData(
              url = data?.url ?: "",
              postback_params = data?.postbackParams ?: ""
            )
            val remindMeTapActionData =
              OpenRemindMeBottomSheetActionData(api_data = apiCallOnTapActionData)
            val remindMeBottomSheet = RemindMeBottomSheet().also {
              it.arguments = Bundle().apply { putSerializable(INIT_MODEL, remindMeTapActionData) }
              it.dismissListener = RemindMeSheetCallback(continuation)
            }
            remindMeBottomSheet.show(it.supportFragmentManager, "RemindMeBottomSheet")
          }
        }
        else -> continuation.resume(null)
      }
    }
  }


    override fun getName(): String = "remindMe"

    override suspend fun execute(params: RemindMeBridgeParams?): JsonObject? {
        val checkoutParams: RemindMeBridgeParams? = params as RemindMeBridgeParams?
        val uiResult: JsonObject = withContext(
            Dispatchers.Main
        ) {
            suspendCancellableCoroutine<JsonObject> { continuation ->
                if (checkoutParams == null) {
                    // Null params answer {"status": "failure"} without calling the helper.
                    continuation.resume(JsonObject().apply { addProperty("status", "failure") })
                } else {
                    notificationBlockerHelper.checkAndRequestPermission(
                        RemindMeNotificationBlockerListener(checkoutParams, this@RemindMeBridge, continuation)
                    )
                }
            }
        }
        return uiResult
    }

    /**
     * Walks an action tree. An action_list recurses into each element of its list, and elements
     * that are not ActionItemData are passed on as null. A send_callback_webview resumes the
     * continuation with {"status": "success", "postback_params": ...}. Any other action goes to
     * goOutCommunicator together with the weak activity reference.
     */
    fun handleActionItem(actionItem: ActionItemData?, continuation: CancellableContinuation<JsonObject>) {
        if (actionItem?.actionType == "action_list") {
            (actionItem?.actionData as? List<*>)?.forEach { item ->
                handleActionItem(item as? ActionItemData, continuation)
            }
        } else if (actionItem?.actionType == "send_callback_webview") {
            JsonObject().apply {
                addProperty("status", "success")
                // A missing payload, or one that is not SendCallbackWebview, gives an empty
                // postback_params string.
                val postbackParams = (actionItem?.actionData as? SendCallbackWebview)?.postback_params ?: ""
                addProperty("postback_params", postbackParams)
            }.also {
                continuation.resume(it)
            }
        } else {
            goOutCommunicator?.sendActionItem(activity, actionItem)
        }
    }

  companion object {
    private const val SET_REMINDER_TYPE = "set_reminder"
    private const val UNSET_REMINDER_TYPE = "unset_reminder"
    private const val INIT_MODEL = "init_model"
  }
}
