/*
 * A single callback whose behaviour is fixed by mode at construction. Mode 0 expects a Boolean and
 * a ChatMainWindowFragment. On true, it builds the message input from ChatConfigStore, applies the
 * background and the header, toolbar and footer data already held on the fragment, handles the
 * send and prefill text from the arguments, and finally calls onInitialSetupComplete. On false, it
 * only shows the loader. Any other mode expects a ChatCoreBaseResponse for a
 * ChatGenericListingFragment: it passes successful listing data on, or closes the activity on
 * cancellation. The casts are unchecked, so a mismatched value or fragment throws
 * ClassCastException.
 */
package com.zomato.chatsdk.activities.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zomato.chatsdk.activities.ChatGenericListingActivity
import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateLoaderState
import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateRetryScreen
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.service.ChatNetworkConfig
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.curator.buildMessageInputSnippetColors
import com.zomato.chatsdk.curator.buildMessageInputSnippetUiConfig
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatConfigStore
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FragmentInvokeHandler(val fragment: BaseFragment, val mode: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val show = obj as Boolean
                // This cast smart-casts fragment for the rest of the branch and throws if another
                // fragment type was given.
                fragment as ChatMainWindowFragment
                if (show) {
                    fragment.viewModel?.observeChatSession("initialStartup", fragment.viewLifecycleOwner)
                    fragment.baseMessageInputInteraction?.let { interaction ->
                        fragment.messageInputSnippet?.setBaseMessageInputInteraction(interaction)
                    }
                    fragment.setupMessageInputSnippet()
                    fragment.messageInputSnippet?.apply {
                        typingIndicatorEnabled = ChatConfigStore.isTypingIndicatorEnabled
                        typingIndicatorDelay = ChatConfigStore.typingIndicatorDelayMs
                        typingIndicatorTimeout = ChatConfigStore.typingIndicatorTimeoutMs
                    }
                    val container = buildMessageInputSnippetUiConfig(ChatConfigStore.messageInputConfig)
                    fragment.messageInputSnippet?.setMessageInputBoxConfigs(container)
                    // Bottom text is only set when the error text is non-empty; a null or empty
                    // text leaves the input's bottom text untouched.
                    container.errorTextData?.text?.takeIf { it.isNotEmpty() }?.let {
                        fragment.messageInputSnippet?.setBottomText(container.errorTextData)
                    }
                    fragment.messageInputSnippet?.setColorConfig(
                        buildMessageInputSnippetColors(ChatConfigStore.colorConfig?.windowComponents?.messageInputBox)
                    )
                    fragment.context?.let {
                        // Nothing is changed when the fragment has no context or the placeholder
                        // color does not resolve to a value.
                        val backgroundColor =
                            ViewUtils2.resolveColor(
                                it,
                                ChatConfigStore.chatWindowConfig?.chatBgImage?.placeHolderColor
                            )?.toInt()
                        /**
                         * updating Background color according to placeHolderColor
                         */
                        backgroundColor?.let { colorInt ->
                            fragment.view?.setBackgroundColor(colorInt)
                        }
                    }
                    val bgImage: String? = ChatConfigStore.chatWindowConfig?.chatBgImage?.url
                    // A background image is only loaded for a non-null, non-empty URL.
                    if (bgImage?.isNotEmpty() == true){
                        ViewUtils2.setBackgroundImage(fragment.chatWindow, fragment.lifecycleScope, bgImage)
                    }
                    // While quick pills are visible, the input's action icon is hidden.
                    if (fragment.quickPillsVisible) {
                        fragment.messageInputSnippet?.actionIconView?.visibility = View.GONE
                    }
                    fragment.messageInputSnippet?.setInputHintText(ChatConfigStore.inputHintText)
                    // The send button is disabled only when the current session channel's window
                    // state says so. A null channel or state leaves it enabled, but a value of
                    // another type fails the cast.
                    fragment.messageInputSnippet?.let { snippet ->
                        val disableSendButton =
                            (fragment.viewModel?.sessionChannelLiveData?.value as ChatSessionPubSubChannel?)
                                ?.chatWindowState?.disableSendButton == true
                        snippet.setSendButtonEnabled(!disableSendButton, true)
                    }
                    fragment.messageInputSnippet?.setSwitchParticipantsVisibility(false)
                    ChatSdkGlobals.requireResourceProvider().onChatFlowStarted(ChatNetworkConfig.flowType)
                    fragment.chatWindow.scrollTo(ScrollType.NONE)
                    // Each following update call re-applies the matching data field currently
                    // stored on the fragment, while the typing indicator is always hidden here.
                    fragment.setupToolbar()
                    fragment.appBarLayout.visibility = View.VISIBLE
                    fragment.chatWindow.visibility = View.VISIBLE
                    fragment.updateHeader(fragment.headerData)
                    fragment.updateTitle(fragment.titleData)
                    fragment.updateSubtitle(fragment.subtitleData)
                    fragment.updateTypingIndicatorVisibility(View.GONE)
                    fragment.updateUserImage(fragment.userImageData)
                    fragment.updateRightIcon(fragment.rightIconData)
                    fragment.updateToolbarMenu(fragment.toolbarMenuData, true)
                    fragment.updateStickyHeader(fragment.stickyHeaderData)
                    fragment.updateEndChatButton(fragment.endChatButtonData)
                    fragment.setQuickPillsVisible(fragment.quickPillsVisible)
                    fragment.updateFooter(fragment.footerData)
                    fragment.updateChatStatus(fragment.chatStatusData)
                    fragment.updateBanner(fragment.bannerData)
                    // Setup has succeeded, so the retry screen is hidden.
                    fragment.updateRetryScreen(false, false)
                    // The argument texts are used only for chat-type issues, and blank values are
                    // ignored. The send text is sent in a coroutine guarded by
                    // SendDeeplinkExceptionHandler, while the input text is only placed in the
                    // box. Both can apply at once.
                    if (fragment.issueStatusType == CreateIssueStatusType.chat) {
                        fragment.arguments?.getString("ARG_SEND_MESSAGE_TEXT")
                            ?.takeIf { it.isNotBlank() }?.let { input ->
                                fragment.lifecycleScope.launch(SendDeeplinkExceptionHandler(CoroutineExceptionHandler)) {
                                    fragment.sendOrSetInitialTextMessage(
                                        input
                                    )
                                }
                            }
                        fragment.arguments?.getString("ARG_INPUT_MESSAGE_TEXT")
                            ?.takeIf { it.isNotBlank() }?.let { text ->
                                fragment.messageInputSnippet?.setText(text)
                            }
                    }
                    // Called last, once the whole window has been set up.
                    fragment.onInitialSetupComplete()
                } else {
                    // The loader is shown unless the view model reports it is already loading; a
                    // null view model also shows it.
                    if (fragment.viewModel?.isChatLoading() == true) Unit else fragment.updateLoaderState(true)
                }
            }
            else -> {
                val response = obj as ChatCoreBaseResponse<*>
                when (response.status) {
                    ChatCoreApiStatus.SUCCESS -> {
                        // Success data is assumed to be listing data; any other type throws.
                        val data = response.data as ChatGenericListingResponseData
                        (fragment as ChatGenericListingFragment).handleSuccessActions(data)
                    }
                    // Errors and loading states are left to other code here; no action is taken.
                    ChatCoreApiStatus.ERROR -> Unit
                    ChatCoreApiStatus.LOADING -> Unit
                    // On cancellation, MQTT is disconnected and the host finishes with
                    // RESULT_FIRST_USER and an empty intent. This only happens when the host is a
                    // ChatGenericListingActivity.
                    ChatCoreApiStatus.CANCELLED -> {
                        val activity =
                            (fragment as ChatGenericListingFragment).activity as? ChatGenericListingActivity
                        activity?.apply {
                            ChatMqttManager.disconnect()
                            activity.setResult(Activity.RESULT_FIRST_USER, Intent())
                            activity.finish()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
