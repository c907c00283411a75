/*
 * Turns the answer to a notification-blocker prompt into a JSON status and resumes the suspended
 * caller with it. Allowing resumes at once with status failure. Dismissing starts an API call with
 * the reminder URL and postback params. When the call returns, the nested callback resumes the
 * caller. On success the bridge first handles the returned action item. On failure the item first
 * goes to goOutCommunicator.
 */
package com.quavaren.webkit.bridges.remindme

import androidx.media3.common.util.goOutCommunicator
import com.application.edition.commons.notification.NotificationBlockerListener
import com.application.edition.commons.utils.ActionResultListener
import com.application.edition.commons.utils.ApiCallExecutor
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RemindMeNotificationBlockerListener(
    private val params: RemindMeBridgeParams,
    private val bridge: RemindMeBridge,
    private val continuation: CancellableContinuation<JsonObject>
) : NotificationBlockerListener {

    override fun onAllow() {
        val response = JsonObject().apply {
            addProperty("status", "failure")
        }
        continuation.resume(response)
    }

    override fun onDismiss() {
        // Both values are null when params.data is null, and they are passed on as they are.
        val apiCallActionData = ApiCallActionData(
            params.data?.url,
            params.data?.postbackParams
        )

        ApiCallExecutor.executeApiCall(
            RemindMeActionCallback(bridge, continuation),
            apiCallActionData
        )
    }

    /**
     * Holds the same continuation as the outer listener, so the API result can resume it.
     */
    class RemindMeActionCallback(
        private val bridge: RemindMeBridge,
        private val continuation: CancellableContinuation<JsonObject>
    ) : ActionResultListener {

        override fun onSuccess(actionItem: ActionItemData?) {
            bridge.handleActionItem(actionItem, continuation)

            // The action item may already have resumed the continuation with its own response
            if (continuation.isCompleted.not()) {
                // isCompleted is also true after cancellation, and resuming a finished
                // CancellableContinuation throws, so success is sent only when nothing else has
                // ended it.
                val response = JsonObject().apply {
                    addProperty("status", "success")
                }

                continuation.resume(response)
            }
        }

        override fun onFailure(actionItem: ActionItemData?) {
            // The activity comes from the bridge. A null goOutCommunicator skips this hand-off,
            // but failure is still resumed.
            goOutCommunicator?.sendActionItem(bridge.activity, actionItem)

            val response = JsonObject().apply {
                addProperty("status", "failure")
            }

            continuation.resume(response)
        }
    }
}
