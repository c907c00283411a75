package com.zomato.chatsdk.activities.fragments

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.R
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatFormSheetHelper
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeTapResponse
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.repositories.data.SendPDFData
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.mqtt.SubscriptionListener
import java.lang.reflect.Type

class ChatMainWindowFragment : ImagePreviewBaseFragment(), BaseChatSDKView,
    SubscriptionListener, ChatHeaderViewHolder.ChatHeaderListener, ChatScrollListener, MediaSendListener {

    private val headerHolder by lazy { ChatHeaderViewHolder(requireView().findViewById(R.id.header_container), this) }
    private lateinit var errorStateBanner: ErrorStateBannerView
    private lateinit var chatFormLayout: LinearLayout
    var isOnline: Boolean = true
    var listener: ChatMainWindowInteraction? = null
    var viewModel: ChatSDKMainActivityVM? = null

    private var chatFormHelper: ChatFormSheetHelper? = null
    private var chatFormShown = false
    private var isErrorBannerVisible = false
    private var isErrorBannerProgressVisible = false
    private var fileUploadContent: FileUploadActionContent? = null

    private lateinit var errorStateBannerProgressBar: ProgressBar
    private lateinit var retryLayout: ChatSDKNoContentView

    // Actions on MessageListener
    private val actionCallback =
        object : ChatMessageListener(this::class.java, listener?.getChatMainWindowContext(), viewModel) {
            override fun getChatMainWindowInteraction(): ChatMainWindowInteraction? =
                listener
        }

    /**
     * Parses tap custom data into a DynamicNodeTapResponse and then, in order, logs a parse event,
     * updates the session, runs actions, adds messages and updates the tapped message. A null
     * customData logs CUSTOM_DATA_NOT_FOUND; a parse failure or a response with no caller message
     * id logs UNABLE_TO_PARSE_CUSTOM_DATA.
     */
    private fun handleCustomDataForApiCallOnTapResponse(
        customData: Any?,
        internalMessageId: String?
    ) {
        if (customData != null) {
            // The TypeToken keeps the generic type that would otherwise be erased, so Gson has a
            // full Type to decode into.
            val apiResponseType: Type = object : TypeToken<DynamicNodeTapResponse?>() {}.type
            val response = try {
                val gson: Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT")
                // Converting to a JSON tree first lets customData arrive as any object, such as a
                // map. asJsonObject throws if that data is not a JSON object, and the catch below
                // turns it into null.
                gson.fromJson<DynamicNodeTapResponse?>(
                    gson.toJsonTree(customData).asJsonObject,
                    apiResponseType
                )
            } catch (ex: Exception) {
                ChatEventTracker.logException(ex, addCommonKeys = true)
                null
            }
            if (response != null) {
                // Message ids that are null are skipped, so an empty list is passed on when no
                // message has an id.
                val internalMessageIds = ArrayList<String>()
                response.messages?.forEach { message ->
                    message.internalMessageId?.let { internalMessageId ->
                        internalMessageIds.add(internalMessageId)
                    }
                }
                ChatEventTracker.sendTable(
                    "one_support_events",
                    ChatEventTracker.createSupportEventsBuilder().apply {
                        eventName = "CUSTOM_DATA_PARSED"
                        // Each of these three lines looks up the dynamic node again with the same
                        // ids; they all read the same node only while that lookup returns the same
                        // pair each time.
                        pageId = viewModel?.chatRepository?.dynamicNodeHelper?.findDynamicNode(internalMessageIds)?.second?.pageId
                        journeyVariableId = viewModel?.chatRepository?.dynamicNodeHelper?.findDynamicNode(internalMessageIds)?.second?.journeyVariableId
                        messageId = viewModel?.chatRepository?.dynamicNodeHelper?.findDynamicNode(internalMessageIds)?.first
                    }
                )
                response.session?.let { response ->
                    viewModel?.updateSessionChannel(response)
                }
                response.actions?.let { list ->
                    handleGenericActionable(this, list)
                }

                response.messages?.forEach { message -> addOrUpdateMessageReceivedWithDelay(message) }

                // Because of the early return, a parsed response with no caller message id still
                // falls through and logs UNABLE_TO_PARSE_CUSTOM_DATA after it has been handled.
                if (internalMessageId != null) {
                    onMessageUpdated(
                        internalMessageId,
                        response.internalMessageId,
                        response.timestamp,
                        null
                    )
                    return
                }
            }
            ChatEventTracker.sendTable(
                "one_support_events",
                ChatEventTracker.createSupportEventsBuilder().apply { eventName = "UNABLE_TO_PARSE_CUSTOM_DATA" }
            )
            return
        }
        ChatEventTracker.sendTable(
            "one_support_events",
            ChatEventTracker.createSupportEventsBuilder().apply { eventName = "CUSTOM_DATA_NOT_FOUND" }
        )
    }

    private fun setErrorBannerVisible(visible: Boolean) {
        isErrorBannerVisible = visible
        errorStateBanner.visibility = if (visible) View.VISIBLE else View.GONE
        // The view model can veto the banner. The requested state is still stored in
        // isErrorBannerVisible, so it can be re-applied later even while the view stays hidden.
        if (viewModel?.canShowErrorBanner() != true) {
            errorStateBanner.visibility = View.GONE
        }
    }

    private fun handleFileUploadAction(content: FileUploadActionContent) {
        fileUploadContent = content
        // A missing count defaults to 1, which limits the picker to a single file.
        val minUploadCount = content.minUploadCount ?: 1
        val maxUploadCount = content.maxUploadCount ?: 1
        // Only the exact value "gallery" opens the gallery; every other upload method, null
        // included, opens the camera.
        if (content.uploadMethod == "gallery") {
            openGallery(
                minUploadCount,
                maxUploadCount,
                pillId = fileUploadContent?.pillId,
                mediaChooseType = ChatMediaUtils.getMediaChooseType(
                    fileUploadContent?.mediaTypes ?: ChatSdkConfigs.galleryUploadConfig.allowedMediaTypes
                ),
                maxDuration = fileUploadContent?.maxDuration ?: ChatSdkConfigs.defaultMaxMediaDuration,
                minDuration = fileUploadContent?.minDuration ?: ChatSdkConfigs.defaultMinMediaDuration
            )
        } else {
            // The camera takes only a maximum count, so minUploadCount is ignored on this path.
            openCamera(
                maxUploadCount,
                pillId = fileUploadContent?.pillId,
                mediaChooseType = ChatMediaUtils.getMediaChooseType(
                    fileUploadContent?.mediaTypes ?: ChatSdkConfigs.cameraUploadConfig.allowedMediaTypes
                ),
                maxDuration = fileUploadContent?.maxDuration ?: ChatSdkConfigs.defaultMaxMediaDuration,
                minDuration = fileUploadContent?.minDuration ?: ChatSdkConfigs.defaultMinMediaDuration
            )
        }
    }

    private fun setErrorBannerProgressVisible(visible: Boolean) {
        isErrorBannerProgressVisible = visible
        errorStateBannerProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
        // The same view-model veto as for the banner applies to the progress bar.
        if (viewModel?.canShowErrorBanner() != true) {
            errorStateBannerProgressBar.visibility = View.GONE
        }
    }

    override fun sendPdf(pdfData: SendPDFData) {
        viewModel?.run {
            sendPdfMessage(
                pdfData.pdfSelectData,
                pdfData.sendMessageCommonData?.message ?: "",
                pdfData.sendMessageCommonData?.associatedParentInternalMessageId,
                pdfData.sendMessageCommonData?.replyData,
                pdfData.sendMessageCommonData?.pillId
            )
        }
    }

    private fun handleFormBottomSheet(data: FormBottomSheetData, onActiveSheetName: String?) {
        // Only the input selection sheet is tracked through activeFormMessageId; every other sheet
        // name, null included, is passed straight to the listener.
        if (onActiveSheetName == "input_selection_sheet") {
            chatFormHelper?.isExpanded = false
            chatFormShown = data.status == "visible"
            if (chatFormShown) {
                // Repeated "visible" events for a form already active for this message are
                // dropped, so the review is not shown twice.
                if (viewModel?.activeFormMessageId == data.associatedMessageId) return
                viewModel?.activeFormMessageId = data.associatedMessageId
                listener?.showFormReview(data)
            } else {
                viewModel?.activeFormMessageId = null
                setChatFormVisible(false)
            }
        } else {
            listener?.showFormBottomSheet(data)
        }
    }

    override fun showRetryButton(isConnected: Boolean, isServerAlive: Boolean) {
        super.showRetryButton(isConnected, isServerAlive)
    }
}
