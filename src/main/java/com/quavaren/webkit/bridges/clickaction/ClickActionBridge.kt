/*
 * Handles a click action sent from the web page on the main thread and suspends until it settles.
 * Popup payloads are first mapped into their UI data form. Lists pass only when empty or made only
 * of RefreshPagesData. The result goes to a_2.a with a ContinuationCallback wrapping the suspended
 * call. For three API-style action types, the callback's success or failure JSON becomes the
 * result. Every other type, and null params, resume at once with null.
 */
package com.quavaren.webkit.bridges.clickaction

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.a_2
import com.application.zomato.eduikit.popup.type1.PopupType1DataMapper
import com.application.zomato.eduikit.popup.type2.PopupDataMapper
import com.quavaren.snippetregistrykt.protos.AppStoredProperty
import com.quavaren.snippetregistrykt.protos.PopupType1ActionData
import com.quavaren.snippetregistrykt.protos.PopupType2ActionData
import com.quavaren.webkit.bridges.WebBridge
import com.google.gson.JsonObject
import com.zomato.ui.lib.data.action.RefreshPagesData
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ClickActionBridge(private val activityRef: WeakReference<FragmentActivity>): WebBridge<ClickActionBridgeParams> {
    override suspend fun execute(params: ClickActionBridgeParams?): JsonObject? {
        // Switching to Dispatchers.Main before suspending means the mapping and the hand-off to
        // a_2.a both run on the main thread.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->

                val actionItemData = params?.let { data ->
                    val actionData = data.actionData
                    // Each mapped branch builds a new ClickActionBridgeParams that keeps the
                    // original actionType and replaces only actionData.
                    when (actionData) {
                        is PopupType1ActionData -> {
                            ClickActionBridgeParams().apply {
                                actionType = data.actionType
                                this.actionData = PopupType1DataMapper.toPopupDataType1(actionData)
                            }
                        }

                        is PopupType2ActionData -> {
                            ClickActionBridgeParams().apply {
                                actionType = data.actionType
                                this.actionData = PopupDataMapper.fromActionData(actionData)
                            }
                        }

                        is AppStoredProperty -> {
                            ClickActionBridgeParams().apply {
                                actionType = data.actionType
                                this.actionData = actionData
                            }
                        }

                        is List<*> -> {
                            // all() is true for an empty list, so an empty list becomes a fresh
                            // params with an empty list. A mixed list such as [RefreshPagesData,
                            // String] fails this check and goes to the else branch, where the
                            // params are passed on unchanged.
                            val isRefreshPagesDataList = actionData.all { it is RefreshPagesData }
                            if (actionData.isEmpty() || isRefreshPagesDataList) {
                                val refreshPagesDataList = actionData.filterIsInstance<RefreshPagesData>()
                                ClickActionBridgeParams().apply {
                                    actionType = data.actionType
                                    this.actionData = refreshPagesDataList
                                }
                            } else {
                                data
                            }
                        }

                        else -> {
                            data
                        }
                    }
                }

                // The continuation is handed over here so that the three API-style types can be
                // answered later through ContinuationCallback.
                a_2.a?.let {
                    it.sendActionItem(
                        activityRef,
                        actionItemData,
                        ContinuationCallback(continuation)
                    )
                }
                // Null params give a null actionItemData and so a null actionType, which falls
                // into else and resumes with null.
                when (actionItemData?.actionType) {
                    "api_call_on_tap",
                    "ed_api_call_on_tap",
                    "manage_collections_data" -> {
                        // do nothing
                    }
                    else -> {
                        continuation.resume(null)
                    }
                }
            }
        }
    }

    override fun getName(): String =
        "clickAction"
}
