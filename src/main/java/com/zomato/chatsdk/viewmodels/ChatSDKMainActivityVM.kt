package com.zomato.chatsdk.viewmodels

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
    // closed); nothing posts them yet.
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

    var payloadToken: String? = null
    var loadCount = 0
    var mqttConnectJob: Job? = null
    var mqttSubscriptionSource: MqttSubscriptionSource? = null
    @JvmField
    var mqttFailureCount = 0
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
    }

    private var startUpJob: Job? = null
    private var sessionActive = true
    private var inBackground = false
    private var sendClickedWhenDisabled = false
    private var botMessageFailed = false
    private var failedMessagesPresent = false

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
        // The window shows its loader until every start-up step has passed.
        loadCount++
        statusLiveData.value = false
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
    }

    fun updateActiveState(isActive: Boolean, conversationId: String?) {
        if (conversationId == null || conversationId == initData?.conversationId) sessionActive = isActive
    }

    fun isSessionActive() = sessionActive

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
        val res = try {
            ChatCoreBaseResponse.fromRetrofitResponse<GetMessageResponse>(
                repository.callGetMessagesResponse(ChatSdkManager.clientId, false, null, initData?.conversationId),
                startTime
            )
        } catch (e: Exception) {
            ChatCoreBaseResponse.nonBackendError(e.message ?: "")
        }
        if (res.status == ChatCoreApiStatus.SUCCESS) {
            res.data?.messages?.forEach { body -> getMessageSectionItem(body)?.let { repository.addMessageSectionItem(it) } }
        }
        return res
    }

    suspend fun getPubSubConfig(): ChatCoreBaseResponse<PubSubConfigResponse> = try {
        ChatCoreBaseResponse.fromRetrofitResponse(repository.callGetPubSubConfigResponse(), System.currentTimeMillis())
    } catch (e: Exception) {
        ChatCoreBaseResponse.nonBackendError(e.message ?: "")
    }

    override fun onCleared() {
        super.onCleared()
        mqttConnectJob?.cancel()
        cancel()
    }
}
