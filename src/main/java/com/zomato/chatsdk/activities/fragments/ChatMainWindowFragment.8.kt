package com.zomato.chatsdk.activities.fragments

import android.widget.FrameLayout
import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.request.BotAnswerBluePrint
import com.zomato.chatsdk.chatcorekit.network.response.BaseErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.helpers.showToastIfAdded
import com.zomato.chatsdk.chatuikit.molecules.data.InputSnippetType
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.data.PDFSelectData
import com.zomato.chatsdk.repositories.data.SendLocationData
import com.zomato.chatsdk.repositories.data.SendMediaData
import com.zomato.chatsdk.repositories.data.SendMessageCommonData
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.chatsdk.viewmodels.helpers.SendMessageHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import java.lang.reflect.Type
import ticketnew.android.ui.R

class ChatMainWindowFragment :
    ImagePreviewBaseFragment(),
    BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener {

    var viewModel: ChatSDKMainActivityVM? = null
    var inputLayout: FrameLayout? = null
    var iconTextView: ZIconFontTextView? = null

    var pendingRequestCount: Int = 0

    private val sendMessageHelper by lazy { SendMessageHelper() }
    val actionCallback = ChatMessageListener()
    var arePillsShown = false

    companion object

    /**
     * The retry count reported to the base view is the number of pending requests tracked by this
     * fragment.
     */
    override fun getRetryCount(): Int {
        return pendingRequestCount
    }

    override fun markViewModelFlag() {
        viewModel?.isFlagged = true
    }

    fun sendCommonMessage(
        message: String?,
        replyData: ReplyData?,
        pillId: Int?,
        paramsMap: java.util.HashMap<String, Any>?,
        secondInternalAssociatedId: String?
    ) {
        // A fresh id is made on every call, though only the sendMessage paths use it; the media
        // paths do not receive it.
        val associatedInternalId = ChatMediaUtils.generateUniqueId()
        // Only the ticketing input type looks at pending media; every other type sends plain text
        // through sendMessage and ignores anything queued.
        if (ChatSdkConfigs.chatWindowConfig?.inputSnippetType == InputSnippetType.TICKETING.type) {
            // When email messages are not allowed and no pills are shown, queued media goes
            // through the ticketing media path. Otherwise it goes through the view model's
            // pending-media send.
            if (!(ChatSdkConfigs.chatWindowConfig?.allowEmailMessage == true || arePillsShown)) {
                // An empty pending list is treated like null, so the message falls back to a plain
                // text send rather than sending an empty media batch.
                val pendingMedia = viewModel?.pendingMedia?.value?.takeIf { it.isNotEmpty() }
                if (pendingMedia != null) {
                    sendMessageHelper.sendTicketingMedia(
                        localMediaList = ArrayList(pendingMedia),
                        sendMessageCommonData = SendMessageCommonData(
                            message = message,
                            replyData = replyData,
                            pillId = pillId,
                            associatedParentInternalMessageId = secondInternalAssociatedId
                        )
                    )
                    // The queue is cleared only after media was handed off, so a text-only send
                    // leaves the pending list untouched.
                    clearMessageList()
                } else {
                    sendMessage(
                        message = message,
                        associatedInternalId = associatedInternalId,
                        replyData = replyData,
                        pillId = pillId,
                        secondInternalAssociatedId = secondInternalAssociatedId,
                        paramsMap = paramsMap
                    )
                }
            } else {
                val pendingMedia = viewModel?.pendingMedia?.value?.takeIf { it.isNotEmpty() }
                if (pendingMedia != null) {
                    viewModel?.sendPendingMediaMessage(
                        imgList = ArrayList(pendingMedia as List<LocalMediaItemData>),
                        message = message,
                        replyData = replyData,
                        associatedParentInternalMessageId = secondInternalAssociatedId,
                        pillId = pillId
                    )
                    clearMessageList()
                } else {
                    sendMessage(
                        message = message,
                        associatedInternalId = associatedInternalId,
                        replyData = replyData,
                        pillId = pillId,
                        secondInternalAssociatedId = secondInternalAssociatedId,
                        paramsMap = paramsMap
                    )
                }
            }
        } else {
            sendMessage(
                message = message,
                associatedInternalId = associatedInternalId,
                replyData = replyData,
                pillId = pillId,
                secondInternalAssociatedId = secondInternalAssociatedId,
                paramsMap = paramsMap
            )
        }
    }

    /**
     * Pending media is sent as an image message. A missing common payload gives an empty message
     * and null reply, parent and pill values.
     */
    override fun sendMedia(mediaMessageData: SendMediaData) {
        viewModel?.sendImageMessage(
            imgList = mediaMessageData.imageList,
            message = mediaMessageData.sendMessageCommonData?.message ?: "",
            replyData = mediaMessageData.sendMessageCommonData?.replyData,
            associatedParentInternalMessageId = mediaMessageData.sendMessageCommonData?.associatedParentInternalMessageId,
            pillId = mediaMessageData.sendMessageCommonData?.pillId
        )
    }

    fun showErrorResponse(
        apiErrorResponse: BaseErrorResponse?,
        needToHandleRetryLogic: Boolean
    ) {
        // Session data in an error response is handed to the view model even when no toast is
        // shown.
        val sessionData = apiErrorResponse?.data?.session
        if (sessionData != null) {
            viewModel?.checkSessionOrAddToList(sessionData)
        }

        val message = apiErrorResponse?.errorObject?.productMessage

        // A server-supplied product message takes priority. The generic retry toast appears only
        // when the caller asks for retry handling and no such message exists.
        if (message != null) {
            showToastIfAdded(message)
        } else if (needToHandleRetryLogic) {
            val message = ChatSdkGlobals.getApplicationContext().resources.getString(R.string.chat_sdk_retry_toast)
            showToastIfAdded(message)
        }
    }

    override fun getPageId(): String = "ChatMainWindowFragment"

    fun sendBubbleMessage(baseBubbleData: BaseBubbleData) {
        val associatedInternalId = baseBubbleData.messageId

        // The bubble is marked for refresh before resending, so the list redraws its state right
        // away, ahead of the send result.
        viewModel?.updateBubbleAndReloadWithRefreshRequired(associatedInternalId, true)

        updateSendButtonState(null)
        viewModel?.let { vm ->
            val mContext = context
            when (baseBubbleData) {
                is TextBubbleData -> {
                    // Bubbles owned by the bot sender are resent as the original question click
                    // instead of as user text, so they keep their parent id, ttl and primary flag.
                    if (baseBubbleData.owner?.ownerType == OwnerType.ZIA_SENDER) {
                        val secondInternalAssociatedId = baseBubbleData.ziaBaseMetaData?.associatedParentInternalMessageId
                        val ttl = baseBubbleData.ziaBaseMetaData?.ttl
                        val isPrimary = baseBubbleData.ziaBaseMetaData?.isPrimaryZiaMessage
                        // The question is only resent when the parent id, ttl and primary flag are all known
                        if (secondInternalAssociatedId != null && ttl != null && isPrimary != null) {
                            vm.onZiaQuestionClicked(
                                null,
                                null,
                                baseBubbleData.messageId,
                                secondInternalAssociatedId,
                                ttl.toLong(),
                                isPrimary,
                                baseBubbleData.ziaBaseMetaData?.ziaOptionData as? BotAnswerBluePrint,
                                baseBubbleData.text?.text
                            )
                        }
                    } else {
                        // A missing text is sent as an empty string rather than skipped.
                        vm.sendTextMessage(
                            baseBubbleData.text?.text ?: "",
                            baseBubbleData.messageId,
                            baseBubbleData.replyData,
                            null,
                            null,
                            null
                        )
                    }
                }

                is ImageBubbleData -> {
                    when (baseBubbleData.imageNetworkState) {
                        ImageNetworkState.LOCATION -> {
                            vm.sendLocationMessage(
                                sendLocationData = SendLocationData(
                                    imageDeeplink = baseBubbleData.image.url,
                                    latitude = baseBubbleData.locationLatitude ?: 0.0,
                                    longitude = baseBubbleData.locationLongitude ?: 0.0
                                ),
                                message = baseBubbleData.text?.text ?: "",
                                replyData = baseBubbleData.replyData,
                                pillId = null
                            )
                        }

                        ImageNetworkState.TO_BE_UPLOADED -> {
                            // Only images still waiting for upload and carrying metadata are
                            // resent; already uploaded or other states do nothing.
                            baseBubbleData.imageBubbleMetaData?.let { meta ->
                                vm.sendSingleImageMessage(
                                    imageBubbleMetaData = meta,
                                    message = baseBubbleData.text?.text,
                                    associatedInternalId = baseBubbleData.messageId,
                                    replyData = baseBubbleData.replyData,
                                    pillId = null,
                                    secondInternalAssociatedId = baseBubbleData.ziaBaseMetaData?.associatedParentInternalMessageId,
                                    localMediaType = baseBubbleData.localMediaType,
                                    isProcessed = baseBubbleData.processed
                                )
                            }
                        }

                        else -> {
                            // no-op
                        }
                    }
                }

                is AttachmentBubbleData -> {
                    baseBubbleData.mediaList?.let {
                        val list = ArrayList<MediaMetaData>()
                        // The list is filled by index while entries whose mediaMetaData is null
                        // are skipped. Once one is skipped, a later index can exceed the list size
                        // and add(index, ...) throws. For example, with three items where the
                        // first has no metadata, the second item goes to position 1 of an empty
                        // list.
                        it.forEachIndexed { index, data ->
                            data.mediaMetaData?.let { mData ->
                                mData.isProcessed = data.isProcessed
                                mData.duration = data.mediaMetaData?.duration
                                list.add(index, mData)
                            }


                        }

                        vm.sendMediaMessage(
                            imgList = list,
                            message = baseBubbleData.text?.text ?: "",
                            associatedInternalId = baseBubbleData.messageId,
                            replyData = baseBubbleData.replyData,
                            pillId = null,
                            secondInternalAssociatedId = baseBubbleData.ziaBaseMetaData?.associatedParentInternalMessageId
                        )
                    }
                }

                is AudioBubbleData -> {
                    // Without audio metadata the bubble is not resent.
                    baseBubbleData.audioMetaData?.let { audioMetaData ->
                        vm.sendSingleAudioMessage(
                            audioData = AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentSubmitData(
                                secondInternalAssociatedId = baseBubbleData.ziaBaseMetaData?.associatedParentInternalMessageId,
                                outputPath = baseBubbleData.path,
                                audioMetaData = audioMetaData
                            ),
                            message = baseBubbleData.text?.text,
                            replyData = baseBubbleData.replyData,
                            pillId = null
                        )
                    }
                }

                is DocBubbleData -> {
                    vm.sendDocMessage(
                        pdfSelectData = PDFSelectData(
                            path = baseBubbleData.path,
                            docMediaData = baseBubbleData.docMediaData,
                            fileName = baseBubbleData.displayFileName,
                            fileIcon = null
                        ),
                        message = baseBubbleData.text?.text ?: "",
                        secondInternalAssociatedId = baseBubbleData.ziaBaseMetaData?.associatedParentInternalMessageId,
                        replyData = baseBubbleData.replyData,
                        pillId = null
                    )


                }

                is JourneyResponseMessageBubbleData -> {
                    val chatSnippetResponseData = baseBubbleData.formData?.let { formData ->
                        val type: Type = object : TypeToken<ChatSnippetResponseData>() {}.type
                        try {
                            // Conversion goes through a JSON tree built by the app's Gson
                            // instance, so the form data's field names must line up with
                            // ChatSnippetResponseData for the result to be filled in.
                            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT")
                            gson.fromJson<ChatSnippetResponseData>(gson.toJsonTree(formData).asJsonObject, type)
                        } catch (ex: Exception) {
                            ChatEventTracker.logException(ex, true)
                            null
                        }
                    }

                    val associatedInternalMessageId = baseBubbleData.messageId
                    // The snippet action needs both a message id and parsed form data; if either
                    // is missing the tap is dropped silently.
                    if (associatedInternalMessageId != null && chatSnippetResponseData != null) {
                        vm.sendChatSnippetAction(
                            context = mContext,
                            associatedInternalMessageId = associatedInternalMessageId,
                            secondInternalAssociatedId = baseBubbleData.ziaBaseMetaData?.associatedParentInternalMessageId,
                            chatSnippetResponseData = chatSnippetResponseData,
                            apiCallActionData = baseBubbleData.apiCallActionData,
                            payloadArgs = baseBubbleData.payloadArgs
                        )
                    }
                }
            }
        }
    }
}
