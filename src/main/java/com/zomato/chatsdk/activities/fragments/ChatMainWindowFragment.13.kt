package com.zomato.chatsdk.activities.fragments

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatPopupMenuData
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.tracking.UnifiedChatEventsTableBuilder
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaChildVisibility
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.data.InputSnippetType
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.CustomBottomBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.isConfigFlagEnabled
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class ChatMainWindowFragment:
    ImagePreviewBaseFragment(), BaseChatSDKView,
    ChatScrollListener, SubscriptionListener, ChatHeaderViewHolder.ChatHeaderListener,MediaSendListener {

    companion object

    var customBottomBanner: CustomBottomBannerSnippet? = null
    var viewModel: ChatSDKMainActivityVM? = null

    var listener: ChatMainWindowInteraction? = null

    var isOnline = false
    var isInputAllowed = false

    var closingBannerVisible = false
    var expandableBannerVisible = false
    var bottomBannerVisible = false

    var issueStatusType: CreateIssueStatusType? = null

    var iconTextView: ZIconFontTextView? = null
    var bannerContainer: LinearLayout? = null
    lateinit var chatWindow: ChatWindow
    lateinit var closingBanner: LinearLayout
    var feedbackRateView: FeedbackRateView? = null
    var restartChatBanner: FrameLayout? = null

    var expandableBanner: ExpandableBanner? = null

    override fun onViewAction(
        actionData: Any?,
        anchorView: WeakReference<View?>?,
    ) {
        // requireView throws if the fragment has no view at this point.
        val view = requireView()
        ChatViewUtils.hideSoftInput(view, context)
        if(actionData is ChatBaseAction) {
            ChatEventTracker.trackEventWithMetadata("HEADER_RIGHT_ICON_CLICKED", ChatUtils.actionToMap(actionData))
            (actionData.content as? ChatPopupMenuData)?.anchorView = anchorView
            performActions(listOf(actionData), ActionOrigin.NO_PROGRESS)
        } else {
            listener?.onCloseRequested()
        }
    }

    fun updateInputSnippet(string: String?) {
        // A null argument falls back to the configured input snippet type.
        val snippet = string ?: ChatSdkConfigs.chatWindowConfig?.inputSnippetType
        val customBottomBannerVisible = bottomBannerVisible
        // The bottom area counts as enabled for ticketing input, when the user is both offline and
        // not allowed to type, or when the custom bottom banner is shown. For example, isOnline =
        // false with isInputAllowed = false gives true even without a banner.
        val screenEnabled = snippet == InputSnippetType.TICKETING.type || (!isOnline && !isInputAllowed) || customBottomBannerVisible
        chatWindow.applyBottomSpacing(
            if (customBottomBannerVisible) R.dimen.size_88 else R.dimen.sushi_spacing_extra,
            screenEnabled
        )
    }

    fun addOrUpdateMessageReceived(messageBody: MessageBody) {
        ChatSdkManager.apply {
            val messageId = messageBody.messageId
            val internalMessageId = messageBody.internalMessageId
            // Messages missing either id are ignored entirely.
            if(messageId != null && internalMessageId != null) {

                // This records the latest internal id before deciding whether the message is an
                // update or a new one, so both paths advance it.
                viewModel?.messageRepository?.lastReceivedInternalMessageId = internalMessageId

                // Known messages are updated in place, unknown ones are added as new.
                if(viewModel?.messageRepository?.containsMessage(messageId) == true ||
                    chatWindow.findBubbleByMessageId(messageId) != null) {
                    val chatData = viewModel?.sectionItemMapper?.toSectionItem(messageBody)?.chatCollectionData
                    chatWindow.updateMessageData(messageId, chatData)
                    viewModel?.messageRepository?.mapMessageIds(messageId, internalMessageId)
                    updateMessageDeliveryStatus(
                        messageBody.messageId,
                        internalMessageId,
                        messageBody.isReadByAll == true,
                        messageBody.deliveryStatus == "awaiting"
                    )
                    updateEditedMessageText(messageId, messageBody)
                } else {

                    // Fails if the UI kit was not set up with the chat SDK's provider.
                    ChatUiKitInitializer.getConfigProvider() as ChatSdkUiConfigProvider
                    // Before a new message is added, the options of the last Zia message that
                    // still shows them are hidden. This keeps only the newest message's options
                    // active.
                    if (ChatSdkConfigs.hidePreviousMessages) {
                        val message = chatWindow.lastZiaMessageWithVisibleOptions
                        (message as? ZiaBaseChatBubbleDataInterface)?.internalMessageId?.let { internalId ->
                            viewModel?.ziaChildVisibility?.l(internalId to ZiaChildVisibility.GONE)
                        }
                    }

                    viewModel?.handleNewMessage(messageBody)

                    // The label ends only the apply block, and nothing follows it in the function.
                    return@apply
                }
            }
        }
    }

    fun setClosingBannerVisible(visible: Boolean)
    {
        // Only the tracking call depends on this check, so the event fires only when visibility
        // actually changes. The assignments below always run.
        if(closingBannerVisible != visible)
        ChatEventTracker.trackEvent(
            if(visible)
                "CLOSING_BANNER_VISIBLE"
            else
                "CLOSING_BANNER_GONE",
        )
        closingBannerVisible = visible
        closingBanner.visibility = if(visible) View.VISIBLE else View.GONE
        // The banner is hidden whenever the view model does not return true from
        // shouldShowBanners, including when it is null. The stored flag still records the
        // requested state, so a later call can show it again.
        if(viewModel?.shouldShowBanners() != true)
            closingBanner.visibility = View.GONE
    }

    fun addOrUpdateMessageReceivedWithDelay(messageBody: MessageBody)
    {
        // A non-null displayDelay is treated as milliseconds. Because the coroutine runs in
        // lifecycleScope, a pending delayed message is dropped if that scope is cancelled first. A
        // null delay handles the message at once.
        messageBody.displayDelay?.toLong()?.let { delayMillis ->
            lifecycleScope.launch(Dispatchers.Main) {
                delay(delayMillis)
                addOrUpdateMessageReceived(messageBody)
            }
        }?: addOrUpdateMessageReceived(messageBody)
    }

    fun setBottomBannerVisible(visible: Boolean) {
        bottomBannerVisible = visible
        val builder = UnifiedChatEventsTableBuilder().apply {
            eventName = if (bottomBannerVisible)
                "CUSTOM_BOTTOM_BANNER_SNIPPET_VISIBLE"
            else
                "CUSTOM_BOTTOM_BANNER_SNIPPET_GONE"
        }
        ChatEventTracker.trackUnifiedEvent(tableBuilder = builder)
        customBottomBanner?.visibility = if(visible) View.VISIBLE else View.GONE
        // The input snippet is recomputed here because its spacing and enabled state depend on
        // bottomBannerVisible.
        updateInputSnippet(null)
        if(viewModel?.shouldShowBanners() != true)
            customBottomBanner?.visibility = View.GONE
    }

    fun checkFailedMessages() {
        // When the flag is off, failed messages are not checked and the send button state is left
        // unchanged.
        if(isConfigFlagEnabled()) {
            val messageList = chatWindow.failedMessages
            // Any failed message puts the view model into the failed state. An empty list resets
            // it.
            if (messageList.isNotEmpty()) viewModel?.setFailedMessagesState(true, null)
            else resetViewModelState()
            updateSendButtonState(messageList.size)
        }
    }

    fun setExpandableBannerVisible(visible: Boolean)
    {
        val meta = hashMapOf(
            "screen_name" to "chat_screen"
        )
        // Banner-specific metadata is only added when showing the banner. The GONE event carries
        // just the screen name.
        if(visible) expandableBanner?.trackingMetaData?.let { meta.putAll(it) }

        if(expandableBannerVisible != visible)
            ChatEventTracker.trackEventWithMetadata(
                if (visible)
                    "EXPANDABLE_BANNER_VISIBLE"
                else
                    "EXPANDABLE_BANNER_GONE",
                meta
            )

        expandableBannerVisible = visible
        expandableBanner?.visibility = if(visible) View.VISIBLE else View.GONE
        if(viewModel?.shouldShowBanners() != true)
            expandableBanner?.visibility = View.GONE
    }

    fun updateBotFailedState() {
        // For any other status, or when there is no question id or adapter, the failed flag is
        // cleared to false.
        if(issueStatusType == CreateIssueStatusType.bot) {
            val questionId = chatWindow.lastZiaMessageReceivedQuestionId
            if(questionId != null) {
                val adapter = chatWindow.chatAdapter
                if(adapter != null) {
                    // This walks backwards from the newest item. It stops at the bubble whose
                    // internal id matches the last question, so only replies after that question
                    // are checked.
                    for(position in adapter.items.size downTo 0)
                    {
                        val data = chatWindow.chatAdapter?.getItemAt(position) as? BaseBubbleData ?: continue

                        if(questionId == data.internalMessageId)
                            break

                        val associatedParentInternalMessageId =
                            data.ziaBaseMetaData?.associatedParentInternalMessageId
                                ?: continue
                        // One failed reply tied to the current question is enough to mark the bot
                        // as failed. The early return skips the reset to false at the end.
                        if(associatedParentInternalMessageId == questionId &&
                            data.deliveryStatus == DeliveryStatus.FAILED) {
                            viewModel?.setBotMessageFailed(true)
                            return
                        }
                    }
                }
            }
        }
        viewModel?.setBotMessageFailed(false)
    }
}
