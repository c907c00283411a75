package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.chatcorekit.network.helpers.MediaUploadedData
import com.zomato.chatsdk.chatcorekit.network.request.BotAnswerBluePrint
import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.request.SendMessageRequest
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ReplyActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi.MessagingApiPaths.sendMessageWithPrefix
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.curator.ChatSnippetCache
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.SendMessageErrorHandler
import com.zomato.chatsdk.repositories.data.PDFSelectData
import com.zomato.chatsdk.repositories.data.SendLocationData
import com.zomato.chatsdk.repositories.data.SendMessageData
import com.zomato.chatsdk.repositories.shared.MediaUploadHelperImpl
import com.zomato.chatsdk.utils.ChatFileUtils
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.mqtt.MqttClient
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.chatsdk.chatcorekit.network.request.ReceiptsEventsBody
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.chatcorekit.network.request.IssueMetaData
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigs
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.ConversationResponse
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxData
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.ChatCollectionData
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.ZiaChildVisibility
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.curator.ChatItemCurator
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.callGetAppConfigResponse
import com.zomato.chatsdk.repositories.callGetMessagesResponse
import com.zomato.chatsdk.repositories.callGetOrCreateIssueResponse
import com.zomato.chatsdk.repositories.callGetPubSubConfigResponse
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.RequestAction
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.MqttAuthData
import com.zomato.chatsdk.utils.helpers.MqttTopicConfig
import com.zomato.chatsdk.utils.helpers.extractMqttConfigs
import com.linkedin.android.litr.MediaTransformer
import com.zomato.lifecycle.observeWeakly
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the chat window: the conversation it was opened with, the session channel the server
 * pushes, the media queued in the input, the start-up results, and the MQTT subscription state.
 * Coroutines run in the view model's own scope, which is cancelled when it is cleared; uncaught
 * exceptions are tracked through [ExceptionHandler].
 */
class ChatSDKMainActivityVM(
    val repository: ChatSDKMainActivityRepo,
    val curator: ChatItemCurator,
    listener: SubscriptionListener,
    val conversationData: ConversationResponse?,
) : ViewModel(), CoroutineScope {

    companion object {
        // Read by dispatch code only to touch this companion; no value depends on them.
        const val STABILITY = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0

        /** A copy of the queued media, so clearing the live list afterwards does not empty it. */
        @JvmStatic
        fun toMessageList(items: List<LocalMediaItemData>?): List<LocalMediaItemData> = items?.toList().orEmpty()
    }

    /** Which call caused the MQTT topics to be subscribed. */
    enum class MqttSubscriptionSource {
        MESSAGES_CALL
    }

    /** What the window was opened with; the MQTT topics come from the user's config. */
    data class InitData(
        val payloadArgs: Serializable?,
        val conversationId: String?,
        val conversationContext: String?,
        val mqttAuthData: MqttAuthData?,
        val userMqttConfig: MqttTopicConfig?,
    ) {
        fun mqttTopicList(): List<MqttTopicConfig>? = userMqttConfig?.let { listOf(it) }
    }

    /** Error banners shown above the input, one per key; key 100 is the connectivity banner. */
    class ErrorBannerVM {
        val banners = LinkedHashMap<Int, ErrorStateBannerData>()

        fun showBanner(data: ErrorStateBannerData) {
            banners[data.key] = data
        }

        fun removeBanner(key: Int) {
            banners.remove(key)
        }
    }

    class Factory(
        private val repository: ChatSDKMainActivityRepo,
        private val curator: ChatItemCurator,
        private val listener: SubscriptionListener,
        private val conversationResponse: ConversationResponse?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ChatSDKMainActivityVM(repository, curator, listener, conversationResponse) as T
    }

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext =
        job + Dispatchers.Main + ExceptionHandler(CoroutineExceptionHandler)

    /** The subscriber the chat's MQTT topics are registered for. */
    val mqttClient: SubscriptionListener = listener

    var initData: InitData? = null
        private set

    val errorBannerVm = ErrorBannerVM()

    // Session pushed by the server (API response or MQTT "session" message).
    val sessionChannelLiveData = MutableLiveData<ChatSessionPubSubChannel>()
    val customReplyBoxLiveData = MutableLiveData<CustomReplyBoxData?>()
    val ziaChildVisibility = MutableLiveData<Pair<String, ZiaChildVisibility>>()

    // Media picked for the next message, shown as pills in the input.
    val messageList = MutableLiveData<ArrayList<LocalMediaItemData>>(ArrayList())
    // Media attached to a new ticket from the ticket input.
    val ticketMediaList = MutableLiveData<ArrayList<LocalMediaItemData>>(ArrayList())
    val pendingMedia = MutableLiveData<List<LocalMediaItemData>>()

    // Raw results of sent messages and of API-call actions, posted before any bookkeeping.
    val messageLiveData = MutableLiveData<Pair<String?, ChatCoreBaseResponse<SendMessageResponse>>>()
    val responseLiveData = MutableLiveData<Pair<*, *>>()
    // A media url result (internal message id, ChatCoreBaseResponse<MediaUrlResponse>), posted once
    // the stored message carries the new url.
    val mediaUrlLiveData = MutableLiveData<Pair<*, *>>()
    // The API-call action response still loading; cleared once its result (or no response) comes.
    var pendingResponse: Pair<SendMessageQueueData?, ChatCoreBaseResponse<ApiCallActionResponse>?>? = null
    // A loaded page of messages: how many the store accepted, and the window's items after it.
    val newMessagesLiveData = MutableLiveData<Pair<Int, List<UniversalRvData>>>()
    // The raw get-messages response (a ChatCoreBaseResponse<GetMessageResponse>) of every status,
    // forwarded as the page loader receives it.
    val messagesResponseLiveData = MutableLiveData<Any?>()
    // States of the request actions sent from the window.
    val uiUpdateLiveData = MutableLiveData<RequestAction>()

    // Start-up flow results: the failing step's error code, or true once every step passed;
    // statusLiveData tells the window whether it is ready (true) or still loading (false).
    val startUpErrorLiveData = MutableLiveData<Int>()
    val startUpCompleteLiveData = MutableLiveData<Boolean>()
    val statusLiveData = MutableLiveData<Boolean>()
    val payloadTokenStatus = MutableLiveData<Int>()
    val mqttBannerVisibility = MutableLiveData<Boolean>()

    // The app config's settings (or null) once the config call succeeds; the window picks its
    // input snippet from them.
    val formEventLiveData = MutableLiveData<AppConfigs?>()
    // Actions the window runs through its generic actionable flow; nothing posts them yet.
    val promoLiveData = MutableLiveData<List<ActionItemData>>()
    // States of a session (re)start call (loading, success with the session and its actions, error,
    // closed), posted by restartChat.
    val dispatchActionLiveData = MutableLiveData<ChatCoreBaseResponse<StartSessionResponse>>()
    // Bubbles to add to the window with the window's Boolean flag for them; nothing posts them yet.
    val crystalEventLiveData = MutableLiveData<Pair<Boolean, List<UniversalRvData>>>()
    // A processed image (message id, its media metadata) for the bubble to show; nothing posts it yet.
    val cartUpdateLiveData = MutableLiveData<Pair<String, MediaMetaData>>()
    // A Boolean toggle the window applies through onToggleChanged; nothing posts it yet.
    val notificationLiveData = MutableLiveData<Boolean>()
    // A list of media results the window takes through mediaResult2; nothing posts it yet.
    val sheetEventLiveData = MutableLiveData<List<*>>()
    // The position of the selected option, passed to the window's listener; nothing posts it yet.
    val hubsActionLiveData = MutableLiveData<Int>()
    // A form bubble and the data submitted from it, for the window's submit flow; nothing posts it yet.
    val formResultLiveData = MutableLiveData<Pair<ZiaBaseChatBubbleDataInterface?, Serializable?>>()
    // Actions the window runs through its generic actionable flow; nothing posts them yet.
    val viewActionLiveData = MutableLiveData<List<ActionItemData>>()
    // A signal (no payload) that the chat's MQTT connection dropped; nothing posts it yet.
    val caseDispatchLiveData = MutableLiveData<Unit>()
    // List updates, "show more" results and bottom-sheet events for the window; their observers hand
    // the value on untyped (to lambdas not in the tree), so no type is given; nothing posts them yet.
    val listUpdateLiveData = MutableLiveData<Any?>()
    val showMoreLiveData = MutableLiveData<Any?>()
    val bottomSheetEventLiveData = MutableLiveData<Any?>()
    // An external payload waiting for the input snippet; cleared when the input snippet is swapped.
    val pendingExternalPayloadData = MutableLiveData<Any?>()

    // The media message uploading now (its message id) with the upload's result; a stopped upload
    // is posted as an error for its id.
    val mediaUploadStatus = MutableLiveData<Pair<String?, ChatCoreBaseResponse<*>>>()
    // Media messages whose upload was stopped before it began; they are skipped when their turn comes.
    val cancelledMessageIds: MutableSet<String> = HashSet()
    // The video transformer compressing now, as VideoCompressionListener.onTransformerChanged hands it
    // over; null when no compression runs.
    var videoProcessor: MediaTransformer? = null

    var payloadToken: String? = null
    var loadCount = 0
    var mqttConnectJob: Job? = null
    var mqttSubscriptionSource: MqttSubscriptionSource? = null
    @JvmField
    var mqttFailureCount = 0
    @JvmField
    var isMqttConnected = false
    var topicCallbackCount = 0
    var topicsSubscribed = false

    var isBotTyping = false
    var isFlagged = false
    var activeFormMessageId: String? = null
    // Checkbox states of the window's multi-select dropdowns by checkbox id; each change is merged in.
    val zCheckboxesSelectionMap = HashMap<String, Boolean>()
    var sendingMessageClientData: SendingMessageClientData? = null
    // The participant switch of the session and the client id chosen in it; the session handler keeps them.
    var switchParticipantData: ChatSessionPubSubChannel.SwitchParticipantsData? = null
    var switchParticipantClientId: Int? = null

    init {
        repository.setCoroutineScope(this)
        // A refetched media url is written into the stored message, then posted on mediaUrlLiveData.
        repository.mediaUrlLiveData.observeWeakly(com.application.edition.login.ui.fragment.CallbackDispatcher(this, 7)::invoke)
        // A send's answer moves the message to its server id and marks it sent, then is posted on messageLiveData.
        repository.sendMessageLiveData.observeWeakly(com.application.edition.commons.discovery.CaseDispatchFunction(this, 9)::invoke)
    }

    private var startUpJob: Job? = null
    private var showStartUpLoader = true
    private var sessionActive = true
    private var inBackground = false
    private var sendClickedWhenDisabled = false
    private var botMessageFailed = false
    private var failedMessagesPresent = false
    // The messages fetch in flight: true for an older page, false for the newest; null when none runs.
    private var messagesFetchOlder: Boolean? = null
    // Input states of the window by reason code (400: a request action), as the action handler sets them.
    private val inputStates = HashMap<Int, Boolean>()
    // The loading state of the message being sent; a send result of any final status clears it.
    private var loadingState: Any? = null

    /** Maps a server message body to the section item the window shows, or null when it has no bubble. */
    fun getMessageSectionItem(messageBody: MessageBody): MessageSectionItem? = curator.mapMessageBody(messageBody)

    /** Adds a message the window does not show yet to the store, then posts the window's items with the count added. */
    fun handleNewMessage(messageBody: MessageBody) {
        val added = getMessageSectionItem(messageBody)?.let { repository.addMessageSectionItem(it) } != null
        newMessagesLiveData.value = Pair(if (added) 1 else 0, curator.buildChatItems())
    }

    /** Puts the edited bubble in place of the stored message, so the store matches the window. */
    fun updateMessageData(internalMessageId: String, bubble: ChatCollectionData) {
        repository.findMessageItem(internalMessageId)?.let {
            repository.addMessageSectionItem(it.copy(chatCollectionData = bubble))
        }
    }

    /** Replaces a locally generated message id with the one the server assigned. */
    fun updateInternalMessageId(oldId: String, newId: String) = repository.updateInternalMessageId(oldId, newId)

    fun updateMessageStatus(messageId: String?, isOptimisticResponse: Boolean) =
        repository.updateMessageSentStatus(messageId, isOptimisticResponse)

    /**
     * Posts the request action's url with its params and body. Each state of the call (loading,
     * then the response or the failure) goes to [uiUpdateLiveData] with the action and its origin.
     */
    fun handleRequestAction(actionContent: RequestActionContent, actionOrigin: ActionOrigin) {
        val url = actionContent.url ?: return
        uiUpdateLiveData.value = RequestAction(actionContent, actionOrigin, ChatCoreBaseResponse.loading<DynamicRequestResponse>())
        launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    repository.executeWithRetry {
                        repository.messagingApi.postDynamicRequest(url, actionContent.params ?: HashMap(), actionContent.body ?: HashMap())
                    }
                } catch (e: Exception) {
                    ChatCoreBaseResponse.nonBackendError<DynamicRequestResponse>(e.message ?: "")
                }
            }
            uiUpdateLiveData.value = RequestAction(actionContent, actionOrigin, response)
        }
    }

    fun initConversation(
        payloadArgs: Serializable?,
        conversationId: String?,
        conversationContext: String?,
        mqttAuthData: MqttAuthData?,
        userMqttConfig: MqttTopicConfig?,
    ) {
        initData = InitData(payloadArgs, conversationId, conversationContext, mqttAuthData, userMqttConfig)
        // Unless a reload asks otherwise, the window shows its loader until every start-up step has passed.
        loadCount++
        if (showStartUpLoader) statusLiveData.value = false
        startUpJob?.cancel()
        startUpJob = launch {
            InitiateStartUpFlow(payloadArgs, this@ChatSDKMainActivityVM, System.currentTimeMillis())(this)
            if (startUpCompleteLiveData.value == true) statusLiveData.value = true
        }
    }

    /** Applies a session pushed by the server; the window observes it through [sessionChannelLiveData]. */
    fun updateSession(session: ChatSessionPubSubChannel) {
        sessionChannelLiveData.value = session
    }

    fun updateErrorStateBanner(visible: Boolean, banner: ErrorStateBannerData?) {
        banner ?: return
        if (visible) errorBannerVm.showBanner(banner) else errorBannerVm.removeBanner(banner.key)
        chatState?.stateLiveData?.value = if (visible) banner else null
    }

    fun updateActiveState(isActive: Boolean, conversationId: String?) {
        if (conversationId == null || conversationId == initData?.conversationId) sessionActive = isActive
    }

    fun isSessionActive() = sessionActive

    fun isFetchingMessages() = messagesFetchOlder != null

    /** Whether the messages fetch in flight loads an older page (pagination). */
    fun isPaginatedFetch() = messagesFetchOlder == true

    fun updateInputState(code: Int, enabled: Boolean) {
        inputStates[code] = enabled
    }

    fun setLoadingState(state: Any?) {
        loadingState = state
    }

    /**
     * Starts the conversation's session again (the restart link), with the payload token of the
     * start-up; each state of the call goes to [dispatchActionLiveData].
     */
    fun restartChat() {
        dispatchActionLiveData.value = ChatCoreBaseResponse.loading()
        launch {
            val startTime = System.currentTimeMillis()
            dispatchActionLiveData.value = try {
                ChatCoreBaseResponse.fromRetrofitResponse(
                    repository.callGetOrCreateIssueResponse(payloadToken ?: "", IssueMetaData(initData?.conversationContext), null),
                    startTime
                )
            } catch (e: Exception) {
                ChatCoreBaseResponse.nonBackendError(e.message ?: "")
            }
        }
    }

    /** A chat event from the window; "mqttDisconnected" shows the MQTT banner. */
    fun handleChatEvent(event: String, owner: LifecycleOwner) {
        if (event == "mqttDisconnected") mqttBannerVisibility.value = true
    }

    /**
     * Drops the stored failed message [messageId]; with [removeFromWindow] its bubble also leaves the
     * store and the window's items are posted again.
     */
    fun deleteFailedMessage(messageId: String?, removeFromWindow: Boolean) {
        messageId ?: return
        repository.deleteFailedMessage(messageId)
        if (removeFromWindow) {
            repository.messageStore.removeMessageItem(messageId)
            newMessagesLiveData.value = Pair(0, curator.buildChatItems())
        }
    }

    /** Whether the start-up flow is still running. */
    fun isChatLoading() = startUpJob?.isActive == true

    fun setInBackground(inBackground: Boolean) {
        this.inBackground = inBackground
    }

    fun setSendClickedWhenDisabled(clicked: Boolean) {
        sendClickedWhenDisabled = clicked
    }

    fun setBotMessageFailed(failed: Boolean) {
        botMessageFailed = failed
    }

    fun setFailedMessagesState(present: Boolean, conversationId: String?) {
        if (conversationId == null || conversationId == initData?.conversationId) failedMessagesPresent = present
    }

    // Start-up step 3: the messages stored as failed in this conversation go back into the window
    // as new messages; returns how many the store accepted.
    suspend fun addLocallyFailedMessages(): Int {
        val messages = initData?.conversationId?.let { repository.failedMessageDao?.getFailedMessages(it) }
        val items = curator.buildMessageItems(messages)
        newMessagesLiveData.postValue(items)
        return items.first
    }

    // While the server asks for a blocker popup, nothing but the popup is shown over the chat.
    private fun isBlocked() = sessionChannelLiveData.value?.shouldShowBlockerPopup == true

    fun shouldShowBottomViews() = !isBlocked()

    fun shouldShowInputLayout() = !isBlocked()

    fun shouldShowBanners() = !isBlocked()

    fun shouldShowFeedback() = !isBlocked()

    fun shouldShowTopInfoBanner() = !isBlocked()

    fun shouldKeepPillsVisible() = !isBlocked()

    fun canShowErrorBanner() = !isBlocked()

    fun shouldSkipErrorHandling() = isBlocked()

    /** Without a conversation id the conversation call decides whether the chat can open. */
    fun shouldFailOnConversationError() = initData?.conversationId.isNullOrEmpty()

    /** Fetches the payload token for the stored payload arguments; the pair is (success, error code). */
    suspend fun fetchPayloadToken(): Pair<Boolean, Int> {
        val res = repository.fetchPayloadTokenForClient()
        return if (res.status == ChatCoreApiStatus.SUCCESS) {
            payloadToken = res.data?.payloadData?.token
            ChatSdkManager.setPayloadToken(payloadToken)
            Pair(true, res.metaData?.code ?: -1)
        } else {
            payloadTokenStatus.postValue(1)
            Pair(false, res.error?.code ?: -1)
        }
    }

    /** The combined call of the "builder" prefix returns the client's ids together with the token. */
    suspend fun fetchAccessAndPayloadTokensApi(): Pair<Boolean, Int> = getPayloadTokenForExternalClient()

    suspend fun getAppConfig(): ChatCoreBaseResponse<AppConfigResponse> {
        val res = try {
            ChatCoreBaseResponse.fromRetrofitResponse<AppConfigResponse>(
                repository.callGetAppConfigResponse(), System.currentTimeMillis()
            )
        } catch (e: Exception) {
            ChatCoreBaseResponse.nonBackendError(e.message ?: "")
        }
        if (res.status == ChatCoreApiStatus.SUCCESS) {
            ChatSdkConfigs.applyConfigs(res.data?.configs)
            formEventLiveData.postValue(res.data?.configs)
        }
        return res
    }

    /**
     * Gets or creates the session of the conversation with the payload token of step 0. A session
     * in the answer is posted to the window and gives the conversation its id when it had none.
     */
    suspend fun getConversationConfig(): ChatCoreBaseResponse<StartSessionResponse> {
        val startTime = System.currentTimeMillis()
        val res = try {
            ChatCoreBaseResponse.fromRetrofitResponse<StartSessionResponse>(
                repository.callGetOrCreateIssueResponse(payloadToken ?: "", IssueMetaData(initData?.conversationContext), null),
                startTime
            )
        } catch (e: Exception) {
            ChatCoreBaseResponse.nonBackendError(e.message ?: "")
        }
        if (res.status == ChatCoreApiStatus.SUCCESS) {
            res.data?.session?.let { session ->
                if (initData?.conversationId == null) initData = initData?.copy(conversationId = session.conversationId)
                sessionChannelLiveData.postValue(session)
            }
        }
        return res
    }

    /** Loads the newest page of the conversation's messages and adds the ones that show a bubble to the store. */
    suspend fun getMessages(): ChatCoreBaseResponse<GetMessageResponse> {
        val startTime = System.currentTimeMillis()
        messagesFetchOlder = false
        val res = try {
            ChatCoreBaseResponse.fromRetrofitResponse<GetMessageResponse>(
                repository.callGetMessagesResponse(ChatSdkManager.clientId, false, null, initData?.conversationId),
                startTime
            )
        } catch (e: Exception) {
            ChatCoreBaseResponse.nonBackendError(e.message ?: "")
        }
        messagesFetchOlder = null
        if (res.status == ChatCoreApiStatus.SUCCESS) {
            res.data?.messages?.forEach { body -> getMessageSectionItem(body)?.let { repository.addMessageSectionItem(it) } }
        }
        return res
    }

    suspend fun getPubSubConfig(): ChatCoreBaseResponse<PubSubConfigResponse> = try {
        ChatCoreBaseResponse.fromRetrofitResponse<PubSubConfigResponse>(repository.callGetPubSubConfigResponse(), System.currentTimeMillis())
    } catch (e: Exception) {
        ChatCoreBaseResponse.nonBackendError<PubSubConfigResponse>(e.message ?: "")
    }.also { res ->
        // The MQTT credentials and the user's topic, once all are known, are what the start-up subscribes with.
        res.data.extractMqttConfigs()?.let { (auth, topic) -> initData = initData?.copy(mqttAuthData = auth, userMqttConfig = topic) }
    }

    // ---- The chat window's sends, session steps and media downloads ----

    /** The reply box state the window applied last; the window clears it once applied. */
    val replyActionLiveData = MutableLiveData<ReplyActionContent?>()

    /** The error banner shown over the chat: the one of [errorBannerVm] changed last; null hides it. */
    class ChatState {
        val stateLiveData = MutableLiveData<ErrorStateBannerData?>()
    }

    val chatState: ChatState? = ChatState()

    /**
     * Results of the window's file downloads, as ((message id, local path or null on failure),
     * (whether the play button shows, file key)).
     */
    class ChatEvents {
        val eventsLiveData = MutableLiveData<Pair<Pair<String?, String?>, Pair<Boolean, String?>>>()
    }

    val chatEvents: ChatEvents? = ChatEvents()

    /** The chat's MQTT link as the window reads it: [connectionInfo] is the connected client, or null. */
    class MqttLink {
        val connectionInfo: MqttClient? get() = ChatMqttManager.getMqttClient()?.takeIf { it.isConnected }
    }

    val communicator = MqttLink()

    /** The conversation's MQTT topic, on which the input publishes its typing status. */
    data class ConvoConfig(val typingMqttConfig: MqttTopicConfig?)

    val convoConfig: ConvoConfig? get() = initData?.userMqttConfig?.let { ConvoConfig(it) }

    /** The chat's expandable snippets by the id of their expand button. */
    val snippetCache: ChatSnippetCache get() = ChatSnippetCache

    /** Whether the chat service is down (the window's error handling sets it); retry then opens the downtime form. */
    var isInDowntime: Boolean = false

    private val mediaUploadHelper by lazy { MediaUploadHelperImpl(repository.messagingApi, repository.messagingApi) }

    /** Puts [bubble] at the end of the window as a new message. */
    private fun showOutgoingMessage(bubble: ChatCollectionData) {
        repository.addMessageSectionItem(MessageSectionItem(bubble))
        newMessagesLiveData.value = Pair(1, curator.buildChatItems())
    }

    /**
     * Sends one message of this conversation: [payload] under [messageId], of the kind
     * [messageType]. The answer, or the failure, goes to the repository's send result under the
     * message id.
     */
    private fun postMessage(messageId: String, payload: Any?, messageType: String, replyData: ReplyData?) {
        val queueData = SendMessageQueueData(
            payload, messageId, replyData?.let { curator.getReplyMessageData(it) }, null, messageType,
            payloadToken, 0, sendingMessageClientData
        )
        launch(SendMessageErrorHandler(CoroutineExceptionHandler, repository, queueData)) {
            val startTime = System.currentTimeMillis()
            val response = withContext(Dispatchers.IO) {
                repository.messagingApi.sendMessageWithPrefix(SendMessageRequest(initData?.conversationId, queueData))
            }
            repository.sendMessageLiveData.value = messageId to ChatCoreBaseResponse.fromRetrofitResponse<SendMessageResponse>(response, startTime)
        }
    }

    /**
     * Uploads the files of [files] (id to local uri and type), then sends them with [message] as one
     * media message under [messageId]; a failed upload is reported as the send's failure.
     */
    private fun uploadAndPost(messageId: String, files: List<MediaFile>, message: String?, messageType: String, replyData: ReplyData?) {
        launch {
            if (cancelledMessageIds.remove(messageId)) return@launch
            val uploaded = withContext(Dispatchers.IO) {
                try {
                    mediaUploadHelper.uploadMediaFile(this, this, ArrayList(files))
                } catch (e: Exception) {
                    emptyList()
                }
            }
            if (uploaded.size < files.size) {
                repository.sendMessageLiveData.value = messageId to ChatCoreBaseResponse.nonBackendError<SendMessageResponse>("media upload failed")
                return@launch
            }
            postMessage(messageId, MediaMessagePayload(message, uploaded), messageType, replyData)
        }
    }

    /** The content of a media message: its caption and the uploaded files. */
    data class MediaMessagePayload(val message: String?, val files: List<MediaUploadedData>) : Serializable

    /** A file to upload for the local [uri], with the type the system gives it (by its resolver, else its extension). */
    private fun mediaFile(uri: String?): MediaFile? {
        uri ?: return null
        val parsed = Uri.parse(uri)
        val contentType = (if (parsed.scheme == "content") ChatSdkGlobals.requireApplication().contentResolver.getType(parsed) else null)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri))
            ?: "application/octet-stream"
        return MediaFile(ChatMediaUtils.generateUniqueId(), contentType).apply { mediaUri = uri }
    }

    /** A new text typed in the input: its bubble is shown and the text is sent. */
    fun sendNewMessage(
        message: String?,
        associatedInternalId: String?,
        replyData: ReplyData?,
        pillId: Int?,
        secondInternalAssociatedId: String?,
        paramsMap: HashMap<*, *>?
    ) {
        val text = message?.takeIf { it.isNotBlank() } ?: return
        val messageId = associatedInternalId ?: ChatMediaUtils.generateUniqueId()
        showOutgoingMessage(ChatItemCurator.buildOutgoingBubble(text, messageId, replyData, sendingMessageClientData))
        sendTextMessage(text, messageId, replyData, pillId, secondInternalAssociatedId, paramsMap)
    }

    /** Sends the text of a bubble already in the window (a new one, or a failed one sent again). */
    fun sendTextMessage(
        message: String,
        associatedInternalId: String?,
        replyData: ReplyData?,
        pillId: Int?,
        secondInternalAssociatedId: String?,
        paramsMap: HashMap<*, *>?
    ) {
        postMessage(associatedInternalId ?: ChatMediaUtils.generateUniqueId(), message, "text_message", replyData)
    }

    /**
     * Sends the failed text bubbles again in window order, then [pending] (a text typed while they
     * had failed) after them.
     */
    fun retryFailedMessages(failedMessages: List<TextBubbleData>, pending: SendMessageData?) {
        failedMessages.forEach { bubble ->
            updateBubbleAndReloadWithRefreshRequired(bubble.messageId, true)
            sendTextMessage(bubble.text?.text.orEmpty(), bubble.messageId, bubble.replyData, null, null, null)
        }
        pending?.let { sendNewMessage(it.message, it.internalId, it.replyData, it.level, it.gifId, it.keyBoardTag) }
    }

    /** A text sent together with the media queued in the input. */
    fun sendMessageToQueue(
        mediaList: List<LocalMediaItemData>,
        message: String?,
        associatedInternalId: String?,
        replyData: ReplyData?,
        secondInternalAssociatedId: String?,
        pillId: Int?
    ) {
        if (mediaList.isEmpty()) {
            sendNewMessage(message, associatedInternalId, replyData, pillId, secondInternalAssociatedId, null)
            return
        }
        val files = mediaList.mapNotNull { mediaFile(it.uri) }
        uploadAndPost(associatedInternalId ?: ChatMediaUtils.generateUniqueId(), files, message, "media_message", replyData)
    }

    /** The media queued in the input, sent with the typed text. */
    fun sendPendingMediaMessage(
        imgList: ArrayList<LocalMediaItemData>,
        message: String?,
        replyData: ReplyData?,
        associatedParentInternalMessageId: String?,
        pillId: Int?
    ) = sendMessageToQueue(imgList, message, null, replyData, associatedParentInternalMessageId, pillId)

    /** Images (and videos) picked to send, with their caption. */
    fun sendImageMessage(
        imgList: List<MediaMetaData>,
        message: String,
        replyData: ReplyData?,
        associatedParentInternalMessageId: String?,
        pillId: Int?
    ) = sendMediaMessage(imgList, message, null, replyData, pillId, associatedParentInternalMessageId)

    /** Media (as processed for sending) uploaded and sent as one media message under [associatedInternalId]. */
    fun sendMediaMessage(
        imgList: List<MediaMetaData>,
        message: String,
        associatedInternalId: String?,
        replyData: ReplyData?,
        pillId: Int?,
        secondInternalAssociatedId: String?
    ) {
        val files = imgList.mapNotNull { mediaFile(it.output_image_path ?: it.image_path) }
        if (files.isEmpty()) return
        uploadAndPost(associatedInternalId ?: ChatMediaUtils.generateUniqueId(), files, message, "media_message", replyData)
    }

    /** One image of a bubble sent again from its stored media data. */
    fun sendSingleImageMessage(
        imageBubbleMetaData: MediaMetaData,
        message: String?,
        associatedInternalId: String?,
        replyData: ReplyData?,
        pillId: Int?,
        secondInternalAssociatedId: String?,
        localMediaType: LocalMediaType?,
        isProcessed: Boolean?
    ) {
        val file = mediaFile(imageBubbleMetaData.output_image_path ?: imageBubbleMetaData.image_path) ?: return
        uploadAndPost(associatedInternalId ?: ChatMediaUtils.generateUniqueId(), listOf(file), message, "media_message", replyData)
    }

    /** A recorded audio clip, uploaded and sent as an audio message. */
    fun sendSingleAudioMessage(
        audioData: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentSubmitData,
        message: String?,
        replyData: ReplyData?,
        pillId: Int?
    ) {
        val file = mediaFile(audioData.mediaUri) ?: return
        uploadAndPost(ChatMediaUtils.generateUniqueId(), listOf(file), message, "audio_message", replyData)
    }

    /** A document picked to send, uploaded and sent as a document message. */
    fun sendDocMessage(
        pdfSelectData: PDFSelectData,
        message: String,
        secondInternalAssociatedId: String?,
        replyData: ReplyData?,
        pillId: Int?
    ) {
        val file = mediaFile(pdfSelectData.path) ?: return
        uploadAndPost(ChatMediaUtils.generateUniqueId(), listOf(file), message, "document_message", replyData)
    }

    /** A PDF picked to send; sent like any document. */
    fun sendPdfMessage(
        pdfSelectData: PDFSelectData,
        message: String,
        associatedParentInternalMessageId: String?,
        replyData: ReplyData?,
        pillId: Int?
    ) = sendDocMessage(pdfSelectData, message, associatedParentInternalMessageId, replyData, pillId)

    /** A location to share, sent with its caption. */
    fun sendLocationMessage(sendLocationData: SendLocationData, message: String, replyData: ReplyData?, pillId: Int?) {
        postMessage(ChatMediaUtils.generateUniqueId(), sendLocationData, "location_message", replyData)
    }

    /** An interactive child of a bot bubble tapped: sent as the answer to its parent message. */
    fun sendInteractiveChildData(
        data: ZiaInteractiveChildData,
        parent: ZiaBaseChatBubbleDataInterface,
        messageId: String,
        parentMessageId: String,
        showLoaderForCloseCurrent: Boolean,
        parentTtl: Long?
    ) {
        postMessage(messageId, data, "interactive_message", null)
    }

    /** A bot question picked (or sent again): sent as the answer [text] to the bot message it belongs to. */
    fun onZiaQuestionClicked(
        parentData: ZiaBaseChatBubbleDataInterface?,
        childData: ZiaInteractiveChildData?,
        messageId: String?,
        secondInternalAssociatedId: String,
        ttl: Long,
        isPrimary: Boolean,
        botAnswer: BotAnswerBluePrint?,
        text: String?
    ) {
        postMessage(messageId ?: ChatMediaUtils.generateUniqueId(), botAnswer ?: text, "bot_answer_message", null)
    }

    /**
     * A journey step's form answer sent again: the form data goes to the step's API call with its
     * payload arguments; the answer goes to the repository's submit result under the message id.
     */
    fun sendChatSnippetAction(
        context: Context?,
        associatedInternalMessageId: String,
        secondInternalAssociatedId: String?,
        chatSnippetResponseData: ChatSnippetResponseData,
        apiCallActionData: ApiCallActionData?,
        payloadArgs: HashMap<String, String>?
    ) = submitFormResponse(context, associatedInternalMessageId, secondInternalAssociatedId, chatSnippetResponseData, apiCallActionData, payloadArgs)

    /**
     * A journey form submitted: the answer's snippet is shown as the user's message and the step's
     * API call is made with [payload]; its result goes to the repository's submit result.
     */
    fun submitFormResponse(
        context: Context?,
        messageId: String?,
        internalMessageId: String?,
        formData: ChatSnippetResponseData,
        apiCallActionData: ApiCallActionData?,
        payload: Map<String, String>?
    ) {
        val url = apiCallActionData?.url ?: return
        repository.submitResult.value = messageId to ChatCoreBaseResponse.loading<ZiaSubmitResponse>()
        launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    repository.executeWithRetry {
                        repository.messagingApi.postDynamicRequest(url, HashMap(), HashMap<String, Any?>(payload.orEmpty()))
                    }
                } catch (e: Exception) {
                    ChatCoreBaseResponse.nonBackendError<DynamicRequestResponse>(e.message ?: "")
                }
            }
            response.data?.session?.let { sessionChannelLiveData.value = it }
            repository.submitResult.value = messageId to
                if (response.status == ChatCoreApiStatus.SUCCESS) ChatCoreBaseResponse<ZiaSubmitResponse>(ChatCoreApiStatus.SUCCESS, null, null, response.metaData)
                else ChatCoreBaseResponse.nonBackendError<ZiaSubmitResponse>(response.error?.backendErrorResponse?.toString() ?: "")
        }
    }

    /** A session that came with an error answer: applied as the session the server pushed. */
    fun checkSessionOrAddToList(sessionData: ChatSessionPubSubChannel) = updateSession(sessionData)

    /** Marks the bubble [internalMessageId] as sending again ([refresh]) and posts the window's items. */
    fun updateBubbleAndReloadWithRefreshRequired(internalMessageId: String?, refresh: Boolean) {
        if (refresh) updateMessageStatus(internalMessageId, true)
        newMessagesLiveData.value = Pair(0, curator.buildChatItems())
    }

    /** The device is online again: failed sends are offered again and the session is reloaded. */
    fun onNetworkRestored() {
        mqttBannerVisibility.value = false
        reloadChatSession(false)
    }

    /** Starts the conversation again with the arguments it was opened with; [showLoader] shows the window's loader. */
    fun reloadChatSession(showLoader: Boolean) {
        if (showLoader) statusLiveData.value = false
        showStartUpLoader = showLoader
        initConversation(initData?.payloadArgs, initData?.conversationId, initData?.conversationContext, initData?.mqttAuthData, initData?.userMqttConfig)
        showStartUpLoader = true
    }

    /** A dropped MQTT connection may be tried again while the failures stay within the configured retries. */
    fun canReconnectMqtt(): Boolean = mqttFailureCount <= ChatSdkConfigs.mqttRetriesCount

    /** Connects the chat's MQTT client again. */
    fun reconnectMqtt() {
        ChatMqttManager.getMqttClient()?.connect()
    }

    /** MQTT is given up for now: the MQTT banner shows. */
    fun switchToFallback() {
        mqttBannerVisibility.value = true
    }

    /** The client raised a connection event. */
    fun onMqttConnectionRaised(connected: Boolean) {
        isMqttConnected = connected
    }

    /** Every topic of the conversation is subscribed: the MQTT banner goes away. */
    fun notifyTopicsChanged() {
        mqttBannerVisibility.value = false
    }

    /** The first full subscription with a connection; after a reconnect ([isResubscribe]) the newest messages are loaded again. */
    fun setSubscribed(isResubscribe: Boolean) {
        topicsSubscribed = true
        if (isResubscribe) launch { getMessages(); newMessagesLiveData.value = Pair(0, curator.buildChatItems()) }
    }

    /**
     * Follows the session the server pushes while [owner] lives ([source] names who asked): a
     * session pushed for this conversation marks it active.
     */
    fun observeChatSession(source: String, owner: LifecycleOwner) {
        sessionChannelLiveData.observe(owner) { session -> updateActiveState(true, session.conversationId) }
    }

    /** The window came back ([source]): the newest messages are loaded again once start-up is done. */
    fun refreshChat(source: String, owner: LifecycleOwner) {
        if (isChatLoading() || initData == null) return
        launch { getMessages(); newMessagesLiveData.value = Pair(0, curator.buildChatItems()) }
    }

    /** The window stopped; when the activity is finishing the MQTT connection of the chat is dropped. */
    fun onWindowStopped(isFinishing: Boolean) {
        if (isFinishing) mqttConnectJob?.cancel()
    }

    /** Reports the message [internalMessageId] of this conversation as read. */
    fun markMessageRead(internalMessageId: String) {
        val conversationId = initData?.conversationId ?: return
        launch(Dispatchers.IO) {
            try {
                repository.messagingApi.sendReceiptsEvents(
                    ServiceUrls.buildUrl("user/users/receiptsEvents"),
                    ReceiptsEventsBody(hashMapOf("read" to mapOf(conversationId to listOf(internalMessageId))))
                )
            } catch (e: Exception) {
                ChatEventTracker.logException(e, true)
            }
        }
    }

    /** Removes the message [internalMessageId] from the window. */
    fun deleteMessage(internalMessageId: String) {
        repository.messageStore.removeMessageItem(internalMessageId)
        newMessagesLiveData.value = Pair(0, curator.buildChatItems())
    }

    /**
     * Downloads the file at [path] into the file of its key ([fileName], else the url), where the
     * bubbles look it up; the result goes to [chatEvents] for the bubble [messageId].
     */
    fun downloadFile(
        path: String?,
        fileName: String?,
        extension: String?,
        internetRequired: Boolean = true,
        addToHistory: Boolean = false,
        messageId: String? = null
    ) {
        val url = path ?: return
        val key = fileName ?: url
        launch {
            val localPath = withContext(Dispatchers.IO) {
                try {
                    val body = repository.messagingApi.downloadRaw(url).takeIf { it.isSuccessful }?.body()
                    body?.let {
                        val file = ChatFileUtils.getFileForKey(key)
                        runCatching { it.byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } } }
                            .onFailure { file.delete() }.getOrThrow()
                        file.absolutePath
                    }
                } catch (e: Exception) {
                    ChatEventTracker.logException(e, true)
                    null
                }
            }
            chatEvents?.eventsLiveData?.value = Pair(Pair(messageId, localPath), Pair(true, key))
        }
    }

    override fun onCleared() {
        super.onCleared()
        mqttConnectJob?.cancel()
        cancel()
    }
}
