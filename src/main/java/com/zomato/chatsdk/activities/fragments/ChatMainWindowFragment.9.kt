package com.zomato.chatsdk.activities.fragments

import android.app.Activity.RESULT_OK
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.BlueTickMessage
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.MqttMessageData
import com.zomato.chatsdk.chatcorekit.network.response.MqttTypingEvent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.tracking.ChatJumboEventMetadata
import com.zomato.chatsdk.chatcorekit.tracking.UnifiedChatEventsTableBuilder
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerSnippet
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.data.PDFSelectData
import com.zomato.chatsdk.repositories.data.SendMessageData
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.filterAllowedFiles
import com.zomato.chatsdk.utils.helpers.isConfigFlagEnabled
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.chatsdk.viewmodels.helpers.LocalMediaFile
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.setZTextData
import java.util.UUID
import ticketnew.android.ui.R

class ChatMainWindowFragment :
    ImagePreviewBaseFragment(),
    BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener {

    companion object

    var viewModel: ChatSDKMainActivityVM? = null
    var headerTextView: ZTextView? = null
    var quickPillsVisible = false
    var arePillsShown = false
    var frameContainer: FrameLayout? = null
    lateinit var chatInputSnippet: ChatInputSnippet
    var messageInputSnippet: BaseMessageInputSnippet? = null
    lateinit var ticketInputSnippet: TicketInputSnippet
    var topInfoBannerSnippet: TopInfoBannerSnippet? = null
    lateinit var chatWindow: ChatWindow
    var linearContainer: LinearLayout? = null

    val actionCallback = object : ChatMessageListener {

        override fun onMessageClicked(message: ArrayList<ChatBaseAction>?) {
            super.onMessageClicked(message)
            handleGenericActionable(this@ChatMainWindowFragment, message)
        }

        override fun onReplyClicked(replyData: ReplyData) {
            this@ChatMainWindowFragment.onReplyClicked(replyData)
        }

        override fun onScrollDown(isOldUI: Boolean) {
            this@ChatMainWindowFragment.scrollDownClicked()
        }

        override fun onEmptyAreaClick() {
            super.onEmptyAreaClick()
            this@ChatMainWindowFragment.onEmptyAreaClick()
        }
        override fun onOptionClicked(optionsData: BaseOptionsData?) {
            this@ChatMainWindowFragment.onOptionClicked(optionsData)
        }
    }

    fun sendMessage(
        message: String?,
        internalId: String?,
        replyData: ReplyData?,
        level: Int?,
        gifId: String?,
        keyBoardTag: HashMap<*, *>?
    ) {
        val failedMessages = chatWindow.failedMessages
        // When failed messages exist and the flag is on, the new message is handed over together
        // with the failed ones for retry and is not sent on its own. This keeps the resend order
        // behind the earlier failures.
        if (failedMessages.isNotEmpty() && isConfigFlagEnabled()) {
            val data = SendMessageData(message, internalId, replyData, level, gifId, keyBoardTag)
            viewModel?.retryFailedMessages(failedMessages, data)
            return
        }
        // With pills shown, the text goes out together with the queued media items, and the queue
        // is cleared afterwards so the same items are not sent twice.
        if (arePillsShown) {
            viewModel?.sendMessageToQueue(ChatSDKMainActivityVM.toMessageList(viewModel?.messageList?.value), message, internalId, replyData, gifId, level)
            clearMessageList()
        } else {
            viewModel?.sendNewMessage(message, internalId, replyData, level, gifId, keyBoardTag)
        }
    }

    override fun onTopicReceived(json: String?) {

        // A null or unparseable payload has a null type, so it falls through to the else branch
        // and is tracked as unsupported with a null type.
        val mqttPayload = ChatUtils.fromJson(MqttMessageData::class.java, json) as MqttMessageData?
        when (mqttPayload?.type) {
            "custom" -> {
                val response = mqttPayload.data as? ChatCoreResponse
                response?.let {
                    response.messages?.forEach { message ->
                        addOrUpdateMessageReceivedWithDelay(message)
                    }
                    response.session?.let { session -> viewModel?.updateSession(session) }
                    response.actions?.let { actions ->
                        handleGenericActionable(this, actions)
                    }
                }
            }
            "actions" -> {
                // The payload list may hold mixed elements; only ChatBaseAction entries are passed
                // on and everything else is dropped.
                val actions = mqttPayload.data as? List<*>
                actions?.let { handleGenericActionable(this, it.filterIsInstance<ChatBaseAction>()) }
            }
            "updateMessage" -> {
                val message = mqttPayload.data as? MessageBody
                // An update without a messageId is ignored, because the window looks up the
                // existing bubble by that id.
                message?.messageId?.let { messageId ->
                    chatWindow.updateMessageData(
                        messageId,
                        viewModel?.messageParser?.parse(message)?.chatCollectionData
                    )
                }
            }
            "message" -> {
                val message = mqttPayload.data as? MessageBody
                message?.let {
                    addOrUpdateMessageReceivedWithDelay(message)
                    val builder: UnifiedChatEventsTableBuilder = ChatEventTracker.createUnifiedEventBuilder()
                    builder.eventName = "MQTT_MESSAGE_BUBBLE_RECEIVED"
                    builder.eventMetadata = ChatJumboEventMetadata(
                        mqttClientId = ChatSdkManager.getChatConfig().mqttClientId,
                        messageId = message.messageId,
                        internalMessageId = message.internalMessageId
                    ).serialize(null)
                    ChatEventTracker.trackUnifiedEvent(tableBuilder = builder)
                }
            }
            "session" -> {
                val session = mqttPayload.data as? ChatSessionPubSubChannel
                session?.let { viewModel?.updateSession(session) }
            }
            "typingEvents" -> {
                val event = mqttPayload.data as? MqttTypingEvent
                // Typing events are dropped while quick pills are visible or when the feature is
                // off, so the indicator never competes with the pills.
                if (event != null && ChatSdkConfigs.typingFeatureEnabled && !quickPillsVisible) {
                    messageInputSnippet?.let { input ->
                        // Show typing only while the overlay view is hidden
                        if (input.overlayView?.visibility != View.VISIBLE) {
                            // Check if the event was generated by the current user
                            val isCurrentUser = ChatMediaUtils.isCurrentUserMessage(event.userId, event.clientId)
                            // If the event is not from the current user, show the typing indicator
                            if (!isCurrentUser) {
                                if (event.type == "start") {
                                    // Start typing
                                    input.apply {

                                        // Only the first word of the sender's name is shown. A
                                        // null name renders as the text "null", since the template
                                        // interpolates the null result. The tagged segment styles
                                        // the localized "is typing" suffix.
                                        val typingTextData = TextData(
                                            "${event.name?.split(' ')?.firstOrNull()} <regular-300|${
                                                ChatSdkGlobals.applicationContext.resources.getString(
                                                    R.string.chat_sdk_is_typing
                                                )
                                            }>",
                                            maxLines = 1,
                                            ellipsize = 2,
                                        )

                                        // Any pending hide is cancelled first, so repeated start
                                        // events keep the indicator visible for a full delay after
                                        // the latest one.
                                        removeCallbacks(hideTypingRunnable)

                                        typingText.setZTextData(
                                            ZTextData.createFromTextData(
                                                23,
                                                textData = typingTextData,
                                                textColorAttr = R.attr.color_text_tertiary,
                                                textColorRes = R.color.sushi_grey_600,
                                            ),
                                        )

                                        typingContainer?.visibility = View.VISIBLE

                                        // Schedule hiding the indicator after a delay
                                        postDelayed(hideTypingRunnable, typingHideDelay)
                                    }
                                } else if (event.type == "end") {
                                    // End typing
                                    input.typingContainer?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
            "blueTickMessages" -> {
                val event = mqttPayload.data as? BlueTickMessage
                // Only the internal message id is used; a blue tick without one is ignored.
                event?.internalMessageId?.let { updateMessageDeliveryStatus(null, it, true, false) }
            }
            "callbackSession",
            "callbackUnreadMessage",
            "callbackAgainButton",
            "event" -> {
                // These payload types are ignored here
            }
            else -> ChatEventTracker.trackEvent("UNSUPPORTED_MQTT_EVENT", mqttPayload?.type)
        }
    }

    override fun handleActivityResult(activity: FragmentActivity, result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intentData = result.data
            // An empty selection is treated the same as no result, so the whole block is skipped
            // and the input layout is not refreshed.
            val uris = mediaPickerManager.getSelectedUris(intentData).takeIf { it.isNotEmpty() }

            if (uris != null) {
                val filtered = activity.filterAllowedFiles(
                    uris,
                    ChatSdkConfigs.videoMinDuration,
                    ChatSdkConfigs.videoMaxDuration,
                    ChatSdkConfigs.maxFileSizeBytes
                )
                val limit = ChatSdkConfigs.imageVideoMaxSelectable
                // Calculate remaining capacity
                val alreadyAvailable = viewModel?.messageList?.value?.size ?: 0
                val remaining = limit - alreadyAvailable

                // The toast only warns; the selection is still cut down to the remaining capacity
                // below rather than rejected.
                if (filtered.size > remaining) {
                    ChatViewUtils.showToastIfActive(
                        activity,
                        ChatSdkGlobals.applicationContext.resources.getString(R.string.limit_exceeded, limit)
                    )
                }

                // take() returns an empty list when remaining is zero or negative, so nothing new
                // is queued once the limit is reached, though the input layout is still refreshed.
                val selectedPaths = filtered.take(remaining)

                val inputText = chatInputSnippet.inputText ?: ""
                val replyData = chatInputSnippet.chatReplyData
                val localFiles = selectedPaths.map { path ->
                    LocalMediaFile(fileId = UUID.randomUUID().toString(), localPath = path)
                }
                val pillsData = ChatMediaUtils.buildLocalMediaItems(
                    context,
                    localFiles,
                    selectedPaths.lastIndex,
                    null,
                ) as List<LocalMediaItemData>
                // This compares object identity: only when the active input is the ticket snippet
                // are the picked files appended as pills. Any other input sends only the first
                // picked file at once, as a PDF message.
                if (messageInputSnippet == ticketInputSnippet) {
                    val currentItems = viewModel?.messageList?.value
                    currentItems?.addAll(pillsData)
                    // The same list instance is written back after being changed in place, so
                    // observers are notified even though the reference did not change.
                    viewModel?.messageList?.l(currentItems)
                } else {
                    // Only the first item is used here; further selections are dropped on this
                    // path. A missing uri becomes an empty path passed to the copy step.
                    val imagePath = (getListItemOrNull(0, pillsData) as LocalMediaItemData?)?.uri ?: ""
                    val resultValue = ChatMediaUtils.copyPdfToCache(imagePath)?.apply {
                        mediaType = LocalMediaType.PDF
                    }?.also { pd ->
                        pd.mediaKey = (getListItemOrNull(0, pillsData) as LocalMediaItemData?)?.fileId
                    }?.also { pd ->
                        pd.display_name = (getListItemOrNull(0, pillsData) as LocalMediaItemData?)?.fileName?.text
                    }
                    // The output path is preferred over the source path, and an empty string is
                    // used when the copy produced nothing, so the message is sent even if copying
                    // failed.
                    viewModel?.sendPdfMessage(PDFSelectData(resultValue?.output_image_path ?: resultValue?.image_path ?: "", resultValue, TextData(resultValue?.display_name), (getListItemOrNull(0, pillsData) as LocalMediaItemData?)?.fileIcon), inputText, null, replyData, null)
                }
                chatInputSnippet.refreshInputLayout()
            }
        }
    }

}
