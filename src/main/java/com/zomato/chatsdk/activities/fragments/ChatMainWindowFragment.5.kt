package com.zomato.chatsdk.activities.fragments

import android.widget.FrameLayout
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.BottomSheetDataTypeV1
import com.zomato.chatsdk.chatcorekit.network.response.MessageClientIdActionItemData
import com.zomato.chatsdk.chatcorekit.network.response.QuickReplyPillsActionContent
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder.ChatHeaderListener
import com.zomato.chatsdk.chatuikit.snippets.QuickPillsSnippet
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.chatsdk.utils.helpers.isSubscribedToAllTopics
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class ChatMainWindowFragment : ImagePreviewBaseFragment(), BaseChatSDKView, SubscriptionListener, ChatHeaderListener, ChatScrollListener, MediaSendListener {
    var viewModel : ChatSDKMainActivityVM? = null
    var chatFormShown = false
    var arePillsShown = false
    lateinit var chatWindow : ChatWindow
    lateinit var quickPills : QuickPillsSnippet
    var inputLayout : FrameLayout? = null

    override fun onTopicsSubscribed(topic: Array<String>) {
        val vm = viewModel ?: return
        val topicList = vm.initData?.mqttTopicList()
        val isTopicsSubscribed = isSubscribedToAllTopics(vm.mqttClient, topicList)

        if(isTopicsSubscribed) {
            // The count grows on every callback that finds all topics subscribed, even after
            // topicsSubscribed is set.
            vm.topicCallbackCount += 1
            vm.notifyTopicsChanged()
            val connectionInfo = vm.communicator.connectionInfo
            // setSubscribed runs at most once, on the first callback where every topic is
            // subscribed while a connection exists. Its flag is true only when that callback is
            // not the first full one, e.g. count 2 after an earlier full callback arrived before
            // the connection info did.
            if(connectionInfo != null && !vm.topicsSubscribed) {
                vm.setSubscribed(vm.topicCallbackCount > 1)
            }
            // Set even when connection info is null, so a later callback will not call
            // setSubscribed.
            vm.topicsSubscribed = true
        }
    }

    fun updateSelectedBottomSheetItem(data: MessageClientIdActionItemData?) {
        updateSwitchParticipant(data?.clientId, data?.title, data?.chatBubbleTitle)
        // The switch-participant view is updated before these checks, so it changes even when the
        // bottom sheet data below is missing.
        val clientId = viewModel?.sendingClientData?.clientId ?: return
        val clickedData = (viewModel?.switchParticipantsData?.clickAction?.content as? BottomSheetDataTypeV1) ?: return
        val cta = clickedData.listData?.firstOrNull {it.id == data?.snippetId}
        val snippetData = cta?.snippetData as? SnippetItemListResponse ?: return
        // Only radio items whose action carries a client id are touched; exactly those matching
        // the sending client become selected, and the rest are cleared.
        snippetData.itemList?.filterIsInstance<RadioButton3Data>()?.forEach { item ->
            val itemData = (item.clickAction?.actionData as? MessageClientIdActionItemData)
            itemData?.let {
                item.defaultSelected = (it.clientId == viewModel?.sendingClientData?.clientId)
            }
        }
    }

    fun updateMessageDeliveryStatus(
        messageId: String?,
        internalMessageId: String?,
        isRead: Boolean,
        isFailed: Boolean
    ) {
        // Failure is checked first and wins over a read flag arriving in the same call; both
        // terminal updates address the bubble by its internal id.
        if (isFailed) {
            val nextStatus = DeliveryStatus.FAILED
            chatWindow.updateDeliveryStatusByInternalId(
                internalMessageId,
                nextStatus,
                ChatBubbleColors.getStatusIconColor(nextStatus)
            )
            return
        }
        if (isRead) {
            val nextStatus = DeliveryStatus.READ
            chatWindow.updateDeliveryStatusByInternalId(
                internalMessageId,
                nextStatus,
                ChatBubbleColors.getStatusIconColor(nextStatus)
            )
            return
        }

        // Neither failed nor read, so this is an acknowledgement that moves a bubble one step
        // forward: sending becomes sent, sent becomes delivered. Any other status is left alone,
        // so a late acknowledgement never downgrades a read or failed bubble.
        val foundByInternal = chatWindow.findBubbleByInternalMessageId(internalMessageId)
        val internalStatus = foundByInternal?.second?.deliveryStatus
        if (foundByInternal != null) {
            when (internalStatus) {
                DeliveryStatus.SENDING -> {
                    val nextStatus = DeliveryStatus.SENT
                    chatWindow.updateDeliveryStatusByInternalId(
                        internalMessageId,
                        nextStatus,
                        ChatBubbleColors.getStatusIconColor(nextStatus)
                    )
                }
                DeliveryStatus.SENT -> {
                    val nextStatus = DeliveryStatus.DELIVERED
                    chatWindow.updateDeliveryStatusByInternalId(
                        internalMessageId,
                        nextStatus,
                        ChatBubbleColors.getStatusIconColor(nextStatus)
                    )
                }
                else -> {}
            }
            // Returning here keeps the server-id lookup from applying a second step to a bubble
            // already advanced by its internal id.
            return
        }

        // The internal id matched no bubble, so the server id is tried next; without one there is
        // nothing more to match.
        if (messageId == null) return

        val foundByServer = chatWindow.findBubbleByMessageId(messageId)
        val serverStatus = foundByServer?.second?.deliveryStatus
        if (foundByServer != null) {
            when (serverStatus) {
                DeliveryStatus.SENDING -> {
                    val nextStatus = DeliveryStatus.SENT
                    chatWindow.updateDeliveryStatus(
                        messageId,
                        nextStatus,
                        ChatBubbleColors.getStatusIconColor(nextStatus)
                    )
                }
                DeliveryStatus.SENT -> {
                    val nextStatus = DeliveryStatus.DELIVERED
                    chatWindow.updateDeliveryStatus(
                        messageId,
                        nextStatus,
                        ChatBubbleColors.getStatusIconColor(nextStatus)
                    )
                }
                else -> {}
            }
            return
        }

        // A bubble still marked as failed is moved back to sent.
        val fallbackBubble = chatWindow.findBubbleByMessageId(messageId)
        if (fallbackBubble?.second?.deliveryStatus == DeliveryStatus.FAILED) {
            val nextStatus = DeliveryStatus.SENT
            chatWindow.updateDeliveryStatus(
                messageId,
                nextStatus,
                ChatBubbleColors.getStatusIconColor(nextStatus)
            )
        }
    }

    companion object

    /**
     * A shown chat form is reported as a pending scroll.
     */
    override fun hasPendingScroll(): Boolean {
        return chatFormShown
    }

    /**
     * Renders the quick dynamic pills.
     * Hides it incase of empty list
     */
    fun renderQuickReplyPills(content: QuickReplyPillsActionContent) {
        // An explicit hidden status hides the pills without reading the pill list.
        if(content.status == "hidden") {
            setQuickPillsVisible(false)
            return
        }

        // Pills that fail to parse are dropped; a null or fully unparseable list hides the pills
        // instead of showing an empty row.
        content.pills
            ?.mapNotNull { ChatSdkManager.parseQuickPillObject(it) }
            ?.toCollection(ArrayList())
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                quickPills.setPills(it, content.maxDisplayLines, content.shouldSetMaxWidth)
                setQuickPillsVisible(true)
            } ?: setQuickPillsVisible(false)
    }

}
