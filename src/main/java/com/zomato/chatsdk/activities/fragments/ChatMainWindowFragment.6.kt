package com.zomato.chatsdk.activities.fragments

import android.app.Activity
import android.view.Gravity
import android.view.Menu
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.BackStackRecord
import com.zomato.chatsdk.activities.TextInputBottomSheetFragmentData
import com.zomato.chatsdk.activities.TextInputBottomSheetZiaType
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatWindowActionListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.ChatPopupMenuData
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.TextInputActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.TextBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.ChatDataMappers
import com.zomato.chatsdk.init.ChatSdkProvider
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.ChatViewModelCallback
import com.zomato.mqtt.MqttEventListener
import com.zomato.ui.atomiclib.data.text.TextData
import ticketnew.android.ui.R

class ChatMainWindowFragment : ImagePreviewBaseFragment, BaseChatSDKView, MqttEventListener,
    ChatHeaderViewHolder.Interaction, ChatWindowActionListener, ChatViewModelCallback {

    /**
     * The ViewModel managing the business logic and state for this fragment.
     */
    var viewModel: ChatSDKMainActivityVM? = null
    
    /**
     * Interface for communicating user actions to the parent activity/fragment.
     */
    var listener: ChatMainWindowInteraction? = null

    var isWindowReady = false

    var isInputHidden = false
    
    /**
     * The root [ChatWindow] component handling message display and interaction.
     */
    lateinit var chatWindow: ChatWindow
    
    var inputLayout: FrameLayout? = null
    
    var bannerContainer: LinearLayout? = null
    
    var feedbackFrame: FrameLayout? = null
    
    /**
     * The message input component handling text entry and sending.
     */
    var messageInputSnippet: BaseMessageInputSnippet? = null
    
    /**
     * Retry view; it also reports whether the loader is visible.
     */
    lateinit var retryLayout: ChatSDKNoContentView

    /**
     * ViewHolder for the chat header.
     */
    val headerHolder: ChatHeaderViewHolder by lazy {
        // Built on first use from the fragment's view, so it must not be read before the view
        // exists.
        ChatHeaderViewHolder(requireView())
    }

    val actionCallback: ChatActionCallback

    val screenTag: String

    companion object

    
    /**
     * Updates the text of an already shown message when the text in the new body differs.
     */
    fun updateEditedMessageText(internalMessageId: String, rawData: MessageBody) {
        // Edits are applied only when the SDK provider allows content updates; otherwise the shown
        // text stays as first rendered.
        val allowUpdates = (ChatUiKitInitializer.provider as ChatSdkProvider).contentUpdateAllowed
        if (!allowUpdates) return

        val sectionItemWithIndex = chatWindow.findBubbleByMessageId(internalMessageId)
        // A message not currently in the chat window is ignored; there is nothing on screen to
        // patch.
        if (sectionItemWithIndex == null) return
        
        val listIndex = sectionItemWithIndex.first
        val bubble = sectionItemWithIndex.second
        
        // Convert raw data to BubbleData to get the new text
        val newData = viewModel?.getMessageSectionItem(rawData)
        val newBubble = newData?.chatCollectionData
        
        val oldText = (bubble as? TextBubbleDataInterface)?.text?.text
        val newText = (newBubble as? TextBubbleDataInterface)?.text?.text

        // Both texts may be null, so a bubble that has no text before or after the update never
        // gets a replacement built.
        if (oldText != newText) {
            val textData = (newBubble as? TextBubbleDataInterface)?.text
            // A replacement is built only when the new body yields text; the text goes into the
            // field that this bubble type shows as its text. Any other bubble type, or a missing
            // text, leaves the message unchanged.
            val updatedBubble: BaseBubbleData? = if (textData == null) null else when (bubble) {
                is AttachmentBubbleData -> bubble.copy(text = textData)
                is AudioBubbleData -> bubble.copy(audioTextData = textData)
                is DocBubbleData -> bubble.copy(title = textData)
                is ImageBubbleData -> bubble.copy(subtitle = textData)
                is TextBubbleData -> bubble.copy(text = textData)
                is WebViewBubbleData -> bubble.copy(descriptionText = textData)
                else -> null
            }

            if (updatedBubble != null) {
                // The adapter list is patched in place at the found index, so only that row is
                // rebound instead of the whole list being reloaded.
                chatWindow.adapter?.items?.set(listIndex, updatedBubble)
                chatWindow.adapter?.notifyItemChanged(listIndex)
            }
            
            if (updatedBubble != null) {
                 // The view model gets the same bubble so its copy of the message matches what is
                 // on screen.
                 viewModel?.updateMessageData(internalMessageId, updatedBubble)
            }
        }
    }

    /**
     * Removes the chat form, if one is shown, and scrolls the chat window.
     */
    override fun onScrollRequested() {
        // The form is removed and the list scrolled only while the fragment is attached and its
        // activity is still alive; child fragment work after that point would fail.
        if (isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            val formFragment = childFragmentManager.findFragmentByTag("ChatFormFragment")
            if (formFragment != null) {
                val transaction = BackStackRecord(childFragmentManager)
                transaction.i(formFragment)
                transaction.o()
            }
            // Clearing the first unread position keeps the scroll from stopping at an old unread
            // marker.
            chatWindow.firstUnreadPosition = null
            chatWindow.scrollTo(ScrollType.BETTER_SMOOTH)
        }
    }

    /**
     * Retries sending a failed message bubble.
     */
    fun resendFailedMessage(data: BaseBubbleData) {
        if (isBubbleActive(data)) {
            ChatEventTracker.trackEvent("CLICKED_RESEND_FAILED_MESSAGES", data.messageId, null, null)
            
            if (data.owner?.ownerType == OwnerType.ZIA_SENDER) {
                if (data.ziaBaseMetaData?.isPrimaryZiaMessage == true) {
                    sendBubbleMessage(data)
                } else {
                    // Failed primary messages of the same parent are resent first.
                    val relatedBubbles = chatWindow.getBubblesByParentId(data.ziaBaseMetaData?.associatedParentInternalMessageId)
                    relatedBubbles?.forEach { bubble ->
                        if (bubble.ziaBaseMetaData?.isPrimaryZiaMessage == true && bubble.deliveryStatus == DeliveryStatus.FAILED) {
                            sendBubbleMessage(bubble)
                        }
                    }  
                    sendBubbleMessage(data)
                }
            } else {
                sendBubbleMessage(data)
            }
        }
    }

    /**
     * Applies an update (body, internal id or timestamp) to an already shown message.
     */
    fun onMessageUpdated(clientMessageId: String, serverMessageId: String?, timestamp: Long?, uniqueData: MessageBody?) {
        // A full body replaces the bubble data outright; the id and timestamp patches below are
        // used only when no body arrives.
        if (uniqueData !== null) {
             chatWindow.updateBubbleData(clientMessageId, viewModel?.getMessageSectionItem(uniqueData)?.chatCollectionData)
        } else {
            if (serverMessageId != null) {
                chatWindow.findBubbleByMessageId(clientMessageId)?.second?.let {
                    // The server id is written onto the shown bubble here, and onto the view model
                    // record further down, so later lookups by either match.
                    it.internalMessageId = serverMessageId
                }
            }
            if (timestamp != null) {
                // The time label takes the outgoing message colour, since only messages sent from
                // this device get this kind of update.
                val timeData = TextData(
                    ChatTimeFormatter.formatTime(timestamp),
                    (ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage)?.timeLabelColor, startPadding = 1, endPadding = 2
                )
                chatWindow.findBubbleByMessageId(clientMessageId)?.let {
                    it.second.timeData = timeData
                    it.second.timestamp = timestamp
                    // The bubble was changed in place, so the row is rebound with a payload that
                    // refreshes only the message body.
                    chatWindow.adapter?.notifyItemChanged(it.first, BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY)
                }
            }
        }
        (serverMessageId)?.let {
            viewModel?.updateInternalMessageId(clientMessageId, serverMessageId)
        }
        
        // The delivery status is updated only once a server id exists; the last flag is true only
        // when the body reports "awaiting".
        if (serverMessageId != null) {
            updateMessageDeliveryStatus(
                clientMessageId,
                serverMessageId,
                false,
                uniqueData?.deliveryStatus == "awaiting"
            )
        }
        
        // This runs after the full body has replaced the bubble, so text edits are applied to the
        // updated data.
        if (uniqueData != null)
            updateEditedMessageText(clientMessageId, uniqueData)
    }

    override fun isLoaderVisible(): Boolean {
        return retryLayout.getProgressBarVisibility()
    }

    fun clearMessageList() {
        (viewModel?.messageListLiveData?.value as? MutableList<*>)?.clear()
        (viewModel?.messageListLiveData)?.l(viewModel?.messageListLiveData?.value as? MutableList<*>)
    }

    /**
     * Enables or disables the send button based on the failed message limit and the chat window state.
     */
    fun updateSendButtonState(failedMessageCount: Int? = null) {
        // With no configured limit, five failed messages disable sending. For example, with a
        // limit of 5, four failures keep the button on and a fifth turns it off.
        val maxPossibleFailedMessagesCount = ChatSdkConfigs.messageConfig?.maxFailedMessagesCount ?: 5
        // A passed count takes priority over the failed messages tracked by the chat window.
        val shouldShowButton = (failedMessageCount ?: chatWindow.failedMessages.size) < maxPossibleFailedMessagesCount
        // The session state can turn the button off no matter how many messages failed.
        val disabledState = viewModel?.chatSessionLiveData?.value?.chatWindowState?.disableSendButton?:false
        messageInputSnippet?.setSendButtonEnabled(shouldShowButton && !disabledState, true)
    }

    override fun onHeaderUpdated(headerData: ChatHeaderData) {
        val snippet = ChatDataMappers.mapHeaderData(headerData)
        headerHolder.bind(snippet)
    }

    override fun onTimestampUpdated(timestamp: Long) {}

    /**
     * Displays a PopupMenu anchored to a specific view.
     */
    fun showPopupMenu(data: ChatPopupMenuData?) {
        // A menu is shown only while its anchor view still exists; a view that was already freed
        // ends the call.
        val anchorView = data?.anchorView?.get() ?: return
        val currentActivity: Activity? = if (isAdded) activity else null
        if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
             val wrapper = ContextThemeWrapper(context, R.style.PopupMenuStyle)
            val popup = PopupMenu(wrapper, data.anchorView?.get(), Gravity.TOP or Gravity.END)
             // Each action's list index is used as its menu item id, so items keep the order of
             // the actions.
             data.actions?.forEachIndexed { i, item ->
                 val menuItem = popup.menu.add(Menu.NONE, i, Menu.NONE, item.label)
                 menuItem.setOnMenuItemClickListener(ChatPopupMenuItemClickListener(item, this))
             }
             popup.show()
        }
    }

    
    override fun showNoContentView() {
        setLoaderVisibility(false)
    }

    /**
     * Displays the bottom sheet for Text Input request.
     */
    fun showTextInputSheet(content: TextInputActionContent) {
        val labels = content.labels
        val currentListener = listener
        if (labels != null && currentListener != null) {
            currentListener.showTextInputBottomSheet(
                TextInputBottomSheetFragmentData(
                    labels = labels,
                    buttons = content.buttons?.mapNotNull { it.buttonData },
                    ziaType = TextInputBottomSheetZiaType(
                        chatWindow.lastZiaMessageQuestionId ?: "",
                        null,
                        0L
                    )
                )
            )
            return
        }
        // Reached when there are no labels or no listener; the sheet is not shown and only the
        // event is tracked.
        ChatEventTracker.trackEvent("TEXT_INPUT_ACTION_LABEL_EMPTY", null, null, null)

    }
}
