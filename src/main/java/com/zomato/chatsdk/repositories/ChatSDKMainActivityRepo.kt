package com.zomato.chatsdk.repositories

import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ConversationResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeContent
import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatcorekit.network.response.PayloadTokenData
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatHeaderType1Data
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.curator.buildChatHeaderType1
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.db.MessagesDao
import com.zomato.chatsdk.repositories.shared.MessageStoreImpl
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.ui.atomiclib.data.text.TextData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.zomato.chatsdk.utils.ChatFileUtils

/**
 * Repository of the chat window: the messages shown ([messageStore]), the services that load and
 * send them ([chatApiService] for reads, [messagingApi] for sends), the stored failed messages and
 * the results of the calls, which the view model observes.
 */
class ChatSDKMainActivityRepo(
    val messageStore: MessageStoreImpl,
    val chatApiService: MessagingApi,
    val messagingApi: MessagingApi,
    val failedMessageDao: MessagesDao?
) : ChatSDKBaseRepo() {

    /** The store under the names the curator reads it by. */
    val dataStore: MessageStoreImpl get() = messageStore
    val sectionManager: MessageStoreImpl get() = messageStore

    /** Result of a sent message, keyed by its message id. */
    val sendMessageLiveData = MutableLiveData<Pair<String?, ChatCoreBaseResponse<SendMessageResponse>>>()

    /** Result of a batch of sent messages, with the messages it was for. */
    val multiMessageLiveData = MutableLiveData<Pair<List<*>, ChatCoreBaseResponse<*>>>()

    /**
     * Result of a messages fetch: whether it was an older page (its messages go on top), and the
     * response. Nothing posts it yet.
     */
    val messagesLiveData = MutableLiveData<Pair<Boolean, ChatCoreBaseResponse<GetMessageResponse>>>()

    /** Result of a media url request, keyed by the request id. */
    val mediaUrlLiveData = MutableLiveData<Pair<String, ChatCoreBaseResponse<MediaUrlResponse>>>()

    /** Result of a submitted rating. */
    val csatResponseLiveData = MutableLiveData<ChatCoreBaseResponse<SubmitCSATResponse>>()

    /** Result of an answer sent to the bot, keyed by the message id of the request. */
    val submitResult = MutableLiveData<Pair<String?, ChatCoreBaseResponse<ZiaSubmitResponse>>>()

    /** [submitResult], as the request handler names it. */
    val pairLiveData: MutableLiveData<Pair<String?, ChatCoreBaseResponse<ZiaSubmitResponse>>> get() = submitResult

    /** The journey node each message carried, by internal message id. */
    val dynamicNodeHelper = DynamicNodeHelper()

    /** [dynamicNodeHelper], as the page loader and the window name it. */
    val dynamicNodeManager: DynamicNodeHelper get() = dynamicNodeHelper
    val dynamicNodeStore: DynamicNodeHelper get() = dynamicNodeHelper

    class DynamicNodeHelper {
        val dynamicNodeContents = LinkedHashMap<String, DynamicNodeContent?>()

        /**
         * The first of [internalMessageIds] that carried a journey node, with that node; or null.
         * Without ids, the node recorded last.
         */
        fun findDynamicNode(internalMessageIds: List<String>?): Pair<String, DynamicNodeContent?>? =
            if (internalMessageIds == null) dynamicNodeContents.entries.lastOrNull()?.let { it.key to it.value }
            else internalMessageIds.firstOrNull { dynamicNodeContents.containsKey(it) }?.let { it to dynamicNodeContents[it] }

        /** The journey node the chat is on now (the one handed on as the previous node), as [findDynamicNode] gives it. */
        fun popPendingNode(internalMessageIds: List<String>?) = findDynamicNode(internalMessageIds)
        fun getCurrentDynamicNode(internalMessageIds: List<String>?) = findDynamicNode(internalMessageIds)
    }

    fun findDaySection(item: MessageSectionItem) = messageStore.findDaySection(item)

    /** Called by the curator with a snippet message's items and its owner before they are built. */
    fun processSnippetItems(items: List<ChatSnippetResponseData>?, ownerData: OwnerData?) {
        // Empty: no line in the tree says what is done to the items here; the curator needs the call.
    }

    fun findMessageItem(messageId: String?) = messageStore.findMessageItem(messageId)

    fun addMessageSectionItem(item: MessageSectionItem) = messageStore.addMessageSectionItem(item)

    /** A message of an older page; the store keeps its days and items in time order, so it goes on top. */
    fun addItemAtTop(item: MessageSectionItem) = messageStore.addMessageSectionItem(item)

    /** Disables the button under the bubble [internalMessageId] once it has been tapped. */
    fun markBottomButtonClicked(internalMessageId: String) {
        (findMessageItem(internalMessageId)?.chatCollectionData as? BaseBubbleData)?.bottomContainerData?.buttonData?.isActionDisabled = 1
    }

    fun updateDynamicNodeContent(messageId: String, dynamicNodeContent: DynamicNodeContent?) {
        dynamicNodeHelper.dynamicNodeContents[messageId] = dynamicNodeContent
    }

    /** Gives the message known by the local id [oldId] the id the server assigned ([newId]). */
    fun updateInternalId(oldId: String, newId: String) {
        findMessageItem(oldId)?.chatCollectionData?.internalMessageId = newId
        dynamicNodeHelper.dynamicNodeContents.remove(oldId)?.let { dynamicNodeHelper.dynamicNodeContents[newId] = it }
    }

    /**
     * The payload token for the payload arguments the chat was opened with (values sent as
     * strings); a failure before any response becomes a non-backend error.
     */
    suspend fun fetchPayloadTokenForClient(): ChatCoreBaseResponse<PayloadTokenData> {
        val startTime = System.currentTimeMillis()
        return try {
            val payloadArgs = ChatSdkManager.chatCoreData?.payloadArgs?.mapValues { it.value.toString() }?.let { HashMap(it) }
            ChatCoreBaseResponse.fromRetrofitResponse(getPayloadTokenResponse(payloadArgs), startTime)
        } catch (e: Exception) {
            ChatCoreBaseResponse.nonBackendError(e.message ?: "")
        }
    }

    private var scope: CoroutineScope? = null

    fun setCoroutineScope(scope: CoroutineScope) {
        this.scope = scope
    }

    /** The send in flight; stopping an upload cancels it. Nothing sets it yet. */
    var sendMessageJob: Job? = null

    /**
     * Keeps [data] among the conversation's stored failed messages (with the sender it is shown
     * with), off the main thread; it is offered for sending again from there.
     */
    fun enqueueMessage(data: SendMessageQueueData, clientId: Int, conversationId: String, senderId: String, senderImage: String?, senderName: String?) {
        scope?.launch(Dispatchers.IO) { saveFailedMessage(data, clientId, conversationId, senderId, senderImage, senderName) }
    }

    /** Drops the stored failed message [messageId], off the main thread. */
    fun deleteFailedMessage(messageId: String) {
        scope?.launch(Dispatchers.IO) { failedMessageDao?.deleteFailedMessage(messageId) }
    }

    /**
     * Downloads the media at [url] into the file of its [key] (where [getCachedValue] finds it), off
     * the main thread; failures are logged.
     */
    fun downloadMedia(url: String, key: String) {
        scope?.launch(Dispatchers.IO) {
            try {
                val body = messagingApi.downloadRaw(url).takeIf { it.isSuccessful }?.body() ?: return@launch
                val file = ChatFileUtils.getFileForKey(key)
                runCatching { body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
                    .onFailure { file.delete() }.getOrThrow()
            } catch (e: Exception) {
                ChatEventTracker.logException(e, true)
            }
        }
    }

    /** Drops the stored failed messages saved before [timestamp] (epoch millis), off the main thread. */
    fun deleteMessagesBefore(timestamp: Long) {
        scope?.launch(Dispatchers.IO) { failedMessageDao?.deleteFailedMessagesBefore(timestamp) }
    }

    /** Sends the user's rating; the result, or the failure through [CsatErrorHandler], goes to [csatResponseLiveData]. */
    fun submitCsat(body: SubmitCSAT) {
        scope?.launch(Dispatchers.IO + CsatErrorHandler(CoroutineExceptionHandler, this)) {
            csatResponseLiveData.postValue(executeWithRetry { with(MessagingApi.MessagingApiPaths) { messagingApi.submitCsatWithPrefix(body) } })
        }
    }

    /**
     * Asks again for the url of the media message [internalMessageId] (its stored url was refused);
     * the answer, or the failure through [MediaUrlErrorHandler], goes to [mediaUrlLiveData] keyed by
     * that id. It runs on the view model's main scope, as the handler sets the value directly.
     */
    fun refetchMessage(conversationId: String, internalMessageId: String) {
        scope?.launch(MediaUrlErrorHandler(CoroutineExceptionHandler, this, internalMessageId)) {
            mediaUrlLiveData.value = internalMessageId to executeWithRetry { getMediaUrlResponse(conversationId, internalMessageId) }
        }
    }

    /** Internal id of the last message received from the server. */
    var lastReceivedInternalMessageId: String? = null

    fun containsMessage(messageId: String?) = findMessageItem(messageId) != null

    /** Where the downloaded file of a media key is kept, or null while it is not downloaded. */
    fun getCachedValue(key: String?): String? =
        key?.let { ChatFileUtils.getFileForKey(it) }?.takeIf { it.exists() }?.path

    /**
     * The chat window's header for [conversation]: its name as the title, as the participants
     * screen titles it; null when the conversation has no name.
     */
    fun toChatHeaderType1Data(conversation: ConversationResponse): ChatHeaderType1Data? =
        conversation.conversationName?.let { buildChatHeaderType1(ChatHeaderData(TextData(it), null, null, null)) }

    /** Records the server's internal id on the message known by [messageId]. */
    fun mapMessageIds(messageId: String, internalMessageId: String) = updateInternalId(messageId, internalMessageId)

    /** [updateInternalId], as the send result handler names it. */
    fun updateInternalMessageId(oldId: String, newId: String) = updateInternalId(oldId, newId)

    /**
     * Marks the message as sent. An optimistic answer (before the server confirmed it) only moves a
     * message that is still sending; a confirmed one is marked sent unless it was read meanwhile.
     */
    fun updateMessageSentStatus(messageId: String?, isOptimisticResponse: Boolean) {
        val bubble = findMessageItem(messageId)?.chatCollectionData as? BaseBubbleData ?: return
        val current = bubble.deliveryStatus
        val update = if (isOptimisticResponse) current == DeliveryStatus.SENDING else current != DeliveryStatus.READ && current != DeliveryStatus.DELIVERED
        if (update) {
            bubble.deliveryStatus = DeliveryStatus.SENT
            bubble.deliveryStatusColor = ChatBubbleColors.getDeliveryStatusColor(DeliveryStatus.SENT)
        }
    }
}
