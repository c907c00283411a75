package com.zomato.chatsdk.activities.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.BottomSheetDataTypeV1
import com.zomato.chatsdk.chatcorekit.network.response.CallActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatAlertData
import com.zomato.chatsdk.chatcorekit.network.response.ChatPopupMenuData
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxData
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ErrorStateBanner
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatcorekit.network.response.MessageClientIdActionItemData
import com.zomato.chatsdk.chatcorekit.network.response.QuickReplyPillsActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ReplyActionContent
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.network.response.SendPillMessageActionContent
import com.zomato.chatsdk.chatcorekit.network.response.TextInputActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ToastActionContent
import com.zomato.chatsdk.chatcorekit.network.response.TopBannerActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.CustomBottomBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerSnippet
import com.zomato.chatsdk.curator.ChatDataMappers
import com.zomato.chatsdk.curator.ChatInputUiFactory
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.performDeeplinkAction
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ticketnew.android.ui.R

class ChatMainWindowFragment : ImagePreviewBaseFragment(), BaseChatSDKView,
    SubscriptionListener, ChatHeaderViewHolder.ChatHeaderListener, ChatScrollListener,
    MediaSendListener {

    companion object

    lateinit var inputLayout: FrameLayout
    var messageInputSnippet: BaseMessageInputSnippet? = null
    lateinit var topInfoBanner: TopInfoBannerSnippet
    var customBottomBanner: CustomBottomBannerSnippet? = null
    lateinit var chatWindow: ChatWindow
    var viewModel: ChatSDKMainActivityVM? = null
    var listener: ChatMainWindowInteraction? = null
    var isTopInfoBannerVisible: Boolean = false
    var issueStatusType: CreateIssueStatusType? = null

    fun setTopInfoBannerVisibility(visible: Boolean) {
        // Tracking fires only when the visibility actually changes, so repeated calls with the
        // same value are not logged twice.
        if (isTopInfoBannerVisible != visible) {
            ChatEventTracker.trackEventWithProperties(
                if (visible) "TOP_INFO_BANNER_VISIBLE" else "TOP_INFO_BANNER_GONE",
                hashMapOf(
                    Pair("banner_id", topInfoBanner.bannerData?.id.toString()),
                    Pair("message", topInfoBanner.bannerData?.message?.text.toString()),
                    Pair("backgroundColor", topInfoBanner.bannerData?.backgroundColor?.type.toString())
                )
            )
        }
        // The requested state is stored even when the view model forces the banner hidden, so
        // isTopInfoBannerVisible can be true while the view is GONE.
        isTopInfoBannerVisible = visible
        topInfoBanner.visibility = if (visible) View.VISIBLE else View.GONE
        // The view model can keep the banner hidden regardless of the requested state
        if (viewModel?.shouldShowTopInfoBanner() != true) {
            topInfoBanner.visibility = View.GONE
        }
    }

    /**
     * Dispatches each action by the runtime type of its actionData, in list order. A null or
     * unmatched actionData falls through to the final else branch.
     */
    fun performActions(
        actions: List<ActionItemData>,
        actionOrigin: ActionOrigin
    ) {
        // Logs the received action types as one comma-separated string, for example "request,
        // toast".
        ChatEventTracker.trackEvent(
            "PERFORM_ACTIONS_RECEIVED",
            actions.map { it.actionType }.joinToString()
        )
        // The whole batch shares one try block, so an exception in any action is logged and also
        // stops every action after it in the list.
        try {
            actions.forEachIndexed { index, actionItemData ->

                val actionData = actionItemData.actionData
                if (actionData is RequestActionContent) {
                    viewModel?.handleRequestAction(actionData, actionOrigin)
                } else if (actionData is BottomSheetDataTypeV1) {
                    showBottomSheet(actionData, null, null)
                } else if (actionData is ToastActionContent) {
                    showToastAction(actionData)
                } else if (actionData is TextInputActionContent) {
                    showTextInputSheet(actionData)
                } else if (actionData is FileUploadActionContent) {
                    handleFileUploadAction(actionData)
                } else if (actionData is ReplyActionContent) {
                    messageInputSnippet?.apply {
                        setBottomText(
                            ZTextData.createFromTextData(
                                sizeType = 10,
                                textData = actionData.bottomText ?: ChatSdkConfigs.messageInputSnippetConfig?.bottomText,
                                colorId = R.color.sushi_grey_600,
                                alignment = "center"
                            )
                        )
                    }
                    // Any status other than exactly "hidden", including null, enables the input
                    // box.
                    setInputBoxEnabled(actionData.status != "hidden")
                    // Clears the pending reply action after it is applied, so the same reply data
                    // is not applied a second time.
                    viewModel?.replyActionLiveData?.l(null)
                } else if (actionData is TopBannerActionContent) {
                    showTopBanner(actionData)
                } else if (actionData is CallActionContent) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // The call deeplink is passed to the dialer as-is, so it is expected to be a
                    // dial-able URI such as "tel:" followed by the number.
                    intent.data = Uri.parse(actionData.deeplink)
                    startActivity(intent)
                } else if (actionData is DeeplinkActionContent) {
                    performDeeplinkAction(this, actionData)
                } else if (actionData is ItemSelectionV2ChatAction) {
                    listener?.onItemSelectionAction(
                        actionData,
                        if (issueStatusType == CreateIssueStatusType.bot) chatWindow.lastZiaMessageQuestionId else null,
                        getConversationId()
                    )
                } else if (actionData is QuickReplyPillsActionContent) {

                    renderQuickReplyPills(actionData)

                } else if (actionData is SendPillMessageActionContent) {

                    // When the current session state disables sending, the pill is not sent. The
                    // flag is raised and then cleared in a coroutine so observers see a single
                    // "clicked while disabled" pulse. Only this action is skipped; later actions
                    // in the list still run.
                    if (viewModel?.chatSessionPubSubChannelLiveData?.value?.chatWindowState?.disableSendButton == true) {
                        viewModel?.setSendClickedWhenDisabled(true)
                        lifecycleScope.launch(
                            SendMessageExceptionHandler(CoroutineExceptionHandler.Key)
                        ) {
                            viewModel?.setSendClickedWhenDisabled(false)
                        }
                        return@forEachIndexed
                    }

                    // Action types other than these three are ignored for pill messages.
                    when (actionItemData.actionType) {
                        "text_message" -> {
                            // A pill with no input text sends nothing.
                            actionData.inputText?.let { reply ->
                                sendCommonMessage(
                                    reply,
                                    null,
                                    actionData.pillId,
                                    actionData.metadata,
                                    actionData.associatedInternalMessageId
                                )
                            }
                        }

                        "audio" -> {
                            listener?.showAudioBottomSheet(
                                ChatInputUiFactory.buildAudioBottomSheetData(),
                                actionData.inputText ?: "",
                                null,
                                actionData.pillId
                            )
                        }

                        "location" -> {
                            listener?.onTextReply(
                                actionData.inputText ?: "",
                                null,
                                actionData.pillId
                            )
                        }
                    }

                } else if (actionData is ChatAlertData) {
                    val context = context
                    val alertHandler = AlertActionHandler(actionData, this@ChatMainWindowFragment)
                    if (context != null) {
                        val activity = ViewUtils2.getActivityFromContext(context)
                        // Dialogs are created only for a live activity; a finishing or destroyed
                        // activity would fail the window attach, so the alert is dropped silently
                        // instead.
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            AlertDialogUtils.createAlertDialog(actionData, context, alertHandler, null, null, null)
                        }
                    }
                } else if (actionData is ChatPopupMenuData) {
                    showPopupMenu(actionData)
                } else if (actionData is FormBottomSheetData) {
                    showFormBottomSheet(actionData, actionItemData.actionType)
                } else if (actionData is MessageClientIdActionItemData) {
                    updateSelectedBottomSheetItem(actionData)
                } else if (actionData is ErrorStateBanner) {
                    viewModel?.updateErrorStateBanner(
                        actionData.status == "visible",
                        actionData.banner
                    )
                } else if (actionData is CustomReplyBoxData) {
                    handleCustomReplyBox(actionData)
                } else if (actionData is CustomBottomBannerData) {
                    customBottomBanner?.setCallback(CustomBottomBannerCallback(this, actionData))
                    customBottomBanner?.setData(
                        ChatDataMappers.buildCustomBottomBannerSnippet(
                            actionData,
                            false
                        )
                    )
                } else {
                    // Unknown action types go to the fallback handler only while the fragment is
                    // attached and its activity is alive; otherwise they are dropped.
                    val fragment: Fragment? = if (isAdded) this else null
                    if (fragment != null) {
                        val activity = fragment.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            com.google.android.gms.common.q.b(actionItemData, activity)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ChatEventTracker.logException(ex, true)
        }
    }

    /**
     * Returns whether a bubble should still accept interaction. Bubbles of any other owner type,
     * or with a null owner, are active unless expired.
     */
    fun isBubbleActive(data: BaseBubbleData): Boolean {

        // Expiry overrides every other rule; a null isExpired is treated as not expired.
        if (data.isExpired == true) {
            return false
        }

        if (data.owner?.ownerType == OwnerType.ZIA_SENDER) {
            // Zia-sent bubbles are interactive only while the issue is in bot mode; in any other
            // status, or when the status is still null, they are always inactive.
            if (issueStatusType != CreateIssueStatusType.bot) return false
            val ttl = data.ziaBaseMetaData?.ttl
            // A ttl later than the current time makes the bubble inactive, so the bubble becomes
            // active only once that timestamp has passed; a null ttl skips this check entirely.
            if (ttl != null && ttl > System.currentTimeMillis()) return false
            val window = chatWindow
            val associatedInternal = data.ziaBaseMetaData?.associatedParentInternalMessageId
            // The bubble stays active only if its parent is the latest Zia bubble in the list
            var isParentLatest = false
            val adapter = window.adapter
            if (adapter != null) {
                // Scans from the last index down, and only the first (newest) Zia bubble found is
                // compared; older Zia bubbles never count, so a reply to any earlier question is
                // inactive. Starting at items.size rather than size - 1 relies on getItem
                // tolerating an index one past the end.
                for (position in adapter.items.size downTo 0) {
                    val bubble = window.adapter?.getItem(position) as? ZiaBaseChatBubbleData
                    if (bubble != null) {
                        isParentLatest = associatedInternal == bubble.internalMessageId
                        break
                    }
                }
            }
            if (!isParentLatest) {
                return false
            }
        } else if (data.owner?.ownerType == OwnerType.SENDER) {
            // Sender bubbles depend only on the input box being shown; INVISIBLE and GONE both
            // make them inactive.
            if (inputLayout.visibility != View.VISIBLE) return false
        }
        return true
    }

    override fun onBackClicked() {
        activity?.onBackPressed()
    }
}
