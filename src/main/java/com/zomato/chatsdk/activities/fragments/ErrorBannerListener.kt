/*
 * Reacts to the action button of the chat window's error-state banner. It first runs the button's
 * click action, if there is one, through the fragment's generic action handling. It then switches
 * on the banner's numeric key to pick a recovery step on the fragment or its view model: resend
 * failed messages, reload the chat session, replay queued request actions, or retry the failed bot
 * messages of the last question. A null or unknown key does nothing beyond the click action.
 */
package com.zomato.chatsdk.activities.fragments

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.lifecycleScope
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.views.ErrorStateBannerView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErrorBannerListener(private val fragment: ChatMainWindowFragment) :
    ErrorStateBannerView.ErrorStateBannerInteraction {
    override fun onBannerAction(data: ErrorStateBannerData?) {
        fragment.apply {
            // The click action runs before the key-specific step, whatever the key is.
            data?.rightButtonData?.clickAction?.let { handleGenericActionable(listOf(it))}
            when (data?.key) {
                50 -> {
                    dismissErrorBanner()
                    sendFailedMessages()
                }
                100 -> {
                    // Reload only when a network connection is available
                    try {
                        val systemService = ChatSdkGlobals.getAppContext().getSystemService("connectivity")
                        val manager = systemService as? ConnectivityManager
                        val info: NetworkInfo? = manager?.activeNetworkInfo
                        // With no active network, or one that is not connected, the method returns
                        // without reloading, and the connectivity banner is not updated.
                        if (info == null || !info.isConnected) return
                    } catch (e: Exception) {
                        // A failure while querying connectivity is logged and treated like being
                        // offline, so no reload happens.
                        ChatEventTracker.logException(e, true)
                        return
                    }
                    viewModel?.reloadChatSession(true)
                    // The connectivity banner is only updated after a reload has been requested.
                    updateConnectivityBanner(false)
                }
                200 -> viewModel?.reloadChatSession(true)
                400 -> {
                    // The loop works on a copy and the shared list is emptied first, so handling
                    // an action can change pendingActionContents without disturbing this
                    // iteration.
                    val waPayloads = ArrayList<RequestActionContent>()
                    waPayloads.addAll(pendingActionContents)
                    pendingActionContents.clear()
                    waPayloads.forEach {
                        viewModel?.handleRequestAction(it, ActionOrigin.ERROR_STATE_BANNER)
                    }
                }
                // The failed flag is cleared even when there is no last question id and so nothing
                // is retried.
                500 -> {
                    viewModel?.setBotMessageFailed(false)
                    chatWindow.lastZiaMessageQuestionId?.let { lastQuestionId ->
                        val primaryMessage = arrayOfNulls<BaseBubbleData>(1)
                        val secondaryMessages = mutableListOf<BaseBubbleData>()
                        // Only FAILED bubbles are kept. Example: failed A marked primary, failed B
                        // marked non-primary and failed C with no metadata gives primary A and
                        // secondary [B, C]. If several failed bubbles are primary, the last one
                        // wins.
                        chatWindow.getBubblesByParentId(lastQuestionId)?.forEach { data ->
                            when {
                                data.deliveryStatus == DeliveryStatus.FAILED && data.ziaBaseMetaData?.isPrimaryZiaMessage != true -> secondaryMessages.add(data)
                                data.deliveryStatus == DeliveryStatus.FAILED -> primaryMessage[0] = data
                            }
                        }
                        // The retry runs on the main dispatcher in the fragment's lifecycle scope,
                        // and BotRetryExceptionHandler reports any uncaught failure.
                        lifecycleScope.launch(BotRetryExceptionHandler(CoroutineExceptionHandler) + Dispatchers.Main) {
                            retryBotAssociatedMessages(primaryMessage[0], secondaryMessages)
                        }
                    }
                }
                else -> Unit
            }
        }

    }
}
