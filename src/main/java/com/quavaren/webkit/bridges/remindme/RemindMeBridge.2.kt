package com.quavaren.webkit.bridges.remindme

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.goOutCommunicator
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.quavaren.snippetregistrykt.protos.SendCallbackWebview
import com.quavaren.webkit.bridges.WebBridge
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

class RemindMeBridge(
    val activity: WeakReference<FragmentActivity?>,
    val notificationBlockerHelper: NotificationBlockerHelper
) : WebBridge<RemindMeBridgeParams> {

    override fun getName(): String = "remindMe"

    override suspend fun execute(params: RemindMeBridgeParams?): JsonObject? {
        val checkoutParams: RemindMeBridgeParams? = params as RemindMeBridgeParams?
        val uiResult: JsonObject = withContext(
            Dispatchers.Main
        ) {
            suspendCancellableCoroutine<JsonObject> { continuation ->
                if (checkoutParams == null) {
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

    fun handleActionItem(actionItem: ActionItemData?, continuation: CancellableContinuation<JsonObject>) {
        if (actionItem?.actionType == "action_list") {
            (actionItem?.actionData as? List<*>)?.forEach { item ->
                handleActionItem(item as? ActionItemData, continuation)
            }
        } else if (actionItem?.actionType == "send_callback_webview") {
            JsonObject().apply {
                addProperty("status", "success")
                val postbackParams = (actionItem?.actionData as? SendCallbackWebview)?.postback_params ?: ""
                addProperty("postback_params", postbackParams)
            }.also {
                continuation.resume(it)
            }
        } else {
            goOutCommunicator?.sendActionItem(activity, actionItem)
        }
    }
}
