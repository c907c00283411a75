package com.zomato.chatsdk.activities.fragments

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zomato.chatsdk.activities.ActionInputBottomSheetType1Data
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.TextInputBottomSheetFragmentData
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatMainWindowCallbacks
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowState
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxContent
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxData
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxType
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.molecules.data.InputSnippetType
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.ActionCallback
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

class ChatMainWindowFragment :
    ImagePreviewBaseFragment(), BaseChatSDKView, SubscriptionListener, ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener {

    lateinit var retryLayout: ChatSDKNoContentView
    lateinit var inputLayout: FrameLayout
    lateinit var feedbackRateView: FeedbackRateView
    lateinit var chatInputSnippet: ChatInputSnippet
    lateinit var ticketInputSnippet: TicketInputSnippet

    lateinit var feedbackSubmitProgressBar: ProgressBar
    lateinit var feedbackProgressView: FrameLayout
    lateinit var questionView: ZTextView

    var viewModel: ChatSDKMainActivityVM? = null

    public var baseMessageInputInteraction: ChatMainWindowCallbacks? = null

    var fileUploadContent: FileUploadActionContent? = null
    var issueStatusType: CreateIssueStatusType? = null
    var inputBoxEnabled = false

    var messageInputSnippet: BaseMessageInputSnippet? = null


    fun showFeedbackSubmitting(submitting: Boolean) {
        if (submitting) {
            feedbackProgressView.visibility = View.VISIBLE
            feedbackSubmitProgressBar.visibility = View.VISIBLE
            questionView.text = getString(R.string.chat_feedback_submitting)
            // Rating is turned off while a submission is in progress, which prevents a second
            // submission before the first one resolves.
            feedbackRateView.ratingEnabled = false
        } else {
            feedbackProgressView.visibility = View.GONE
            feedbackSubmitProgressBar.visibility = View.GONE
            val sessionData =
                viewModel?.pubSubChannelLiveData?.value
            // With no session data or no feedback title the question text is cleared to empty, so
            // the submitting message does not stay on screen.
            val title = sessionData?.feedback?.ratingTitle ?: ""
            questionView.text = title
            // The selection state is refreshed before rating is turned back on, so the view is
            // current once it accepts input again.
            feedbackRateView.refreshSelectionState()
            feedbackRateView.ratingEnabled = true
        }
    }

    override fun setNoContentData(retryLayoutData: ChatSDKNoContentViewData) {
        retryLayout.setData(retryLayoutData)
    }

    /**
     * A duration from the upload content is used only for bot issues; every other status, and a
     * bot issue whose content or value is null, falls back to ChatSdkConfigs.
     */
    fun getMaxMediaDuration(): Long {
        return if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.maxDuration ?: ChatSdkConfigs.videoMaxDuration else ChatSdkConfigs.videoMaxDuration
    }


    fun handleCustomReplyBox(customReplyBoxData: CustomReplyBoxData?) {
        // Logged for every call, including a null box, before any view is touched; type and
        // componentId are then sent as null.
        ChatEventTracker.sendTable("one_support_events", ChatEventTracker.createSupportEventsBuilder().apply {
            action = "CUSTOM_REPLY_BOX_ACTION"
            type = customReplyBoxData?.type
            componentId = customReplyBoxData?.customReplyBoxContent?.componentId
            enabled = customReplyBoxData?.customReplyBoxContent?.enabled == true
        })
        viewModel?.customReplyBoxLiveData?.l(customReplyBoxData)
        // Only a type equal to CustomReplyBoxType.MEDIA.type selects the ticket snippet; a null
        // box, a null type or any other value falls back to the chat snippet.
        messageInputSnippet = if (customReplyBoxData?.type == CustomReplyBoxType.MEDIA.type) {
            ticketInputSnippet
        } else {
            chatInputSnippet
        }
        // Called before the MEDIA/CHAT choice is acted on, so the ticket composer is set visible
        // even when the chat snippet is chosen; the ticket branch repeats the call after the
        // visibility change.
        ticketInputSnippet.setComposerVisible(true)
        messageInputSnippet?.apply {
            setInputHintText(ChatSdkConfigs.inputBoxHint)
            this@ChatMainWindowFragment.baseMessageInputInteraction?.let {
                setBaseMessageInputInteraction(
                    it
                )
            }
        }
        // A null box or a null enableBotTyping flag both count as false, so bot typing is switched
        // off unless the content explicitly enables it.
        updateBotTyping(ChatWindowState(customReplyBoxData?.customReplyBoxContent?.enableBotTyping == true))
        // As with bot typing, a null box or null enabled flag hides the input, which sends the
        // flow into the CUSTOM_REPLY_BOX_GONE branch.
        val newVal = customReplyBoxData?.customReplyBoxContent?.enabled == true
        // The visibility event is tracked only on a change, so repeated boxes with the same
        // enabled state log it once; the new state is stored right after the comparison.
        if (inputBoxEnabled != newVal) {
            ChatEventTracker.trackEvent(if (newVal) "INPUT_BOX_VISIBLE" else "INPUT_BOX_GONE")
        }
        // Stored before the branches below so that they, and later calls to setInputBoxEnabled,
        // compare against the value just applied.
        inputBoxEnabled = newVal
        if (inputBoxEnabled) {
            if(messageInputSnippet == ticketInputSnippet) {
                inputLayout.visibility = View.VISIBLE
                ticketInputSnippet.visibility = View.VISIBLE
                chatInputSnippet.visibility = View.GONE
                ticketInputSnippet.setComposerVisible(true)
                val attachmentIconDataList = ArrayList<AttachmentIconData>()
                attachmentIconDataList.clear()

                // Camera config
                customReplyBoxData?.customReplyBoxContent?.cameraConfig?.let { cameraConfig ->
                    if (!cameraConfig.allowedMediaTypes.isNullOrEmpty()) {
                        attachmentIconDataList.add(
                            AttachmentIconData(
                                AttachmentIcon.CAMERA,
                                cameraConfig.icon,
                                null,
                                MediaIconsConfig(cameraConfig.allowedMediaTypes)
                            )
                        )
                    }
                }

                // Library config
                customReplyBoxData?.customReplyBoxContent?.libraryConfig?.let { libraryConfig ->
                    if (!libraryConfig.allowedMediaTypes.isNullOrEmpty()) {
                        attachmentIconDataList.add(
                            AttachmentIconData(
                                AttachmentIcon.LIBRARY,
                                libraryConfig.icon,
                                null,
                                MediaIconsConfig(libraryConfig.allowedMediaTypes)
                            )
                        )
                    }
                }

                // Audio config
                customReplyBoxData?.customReplyBoxContent?.audioConfig?.let { audioConfig ->
                    if (audioConfig.isEnabled == true) {
                        attachmentIconDataList.add(
                            AttachmentIconData(
                                AttachmentIcon.AUDIO,
                                audioConfig.icon,
                                null
                            )
                        )
                    }
                }

                // PDF config
                customReplyBoxData?.customReplyBoxContent?.pdfAttachmentConfig?.let { pdfAttachmentConfig ->
                    if (pdfAttachmentConfig.isEnabled == true) {
                        attachmentIconDataList.add(
                            AttachmentIconData(
                                AttachmentIcon.PDF,
                                pdfAttachmentConfig.icon,
                                null
                            )
                        )
                    }
                }
                // Icons are passed in the order camera, library, audio, PDF; an empty list is
                // passed when no config qualifies.
                ticketInputSnippet.setAllowedAttachmentIcons(attachmentIconDataList)
                // In this media reply box a message can be sent without an attachment.
                ticketInputSnippet.setMediaMandatoryForSendingMessage(false)
                ticketInputSnippet.setReplyButtonVisibilityConfig(false)
                updateInputSnippet(InputSnippetType.TICKETING.type)

                ChatEventTracker.sendTable("one_support_events", ChatEventTracker.createSupportEventsBuilder().apply {
                    action = "CUSTOM_REPLY_BOX_VISIBLE"
                    type = "chat"
                    componentId = customReplyBoxData?.customReplyBoxContent?.componentId
                })
            }
            else {
                inputLayout.visibility = View.VISIBLE
                ticketInputSnippet.visibility = View.GONE
                chatInputSnippet.visibility = View.VISIBLE
                applyReplyBoxConfig(customReplyBoxData?.customReplyBoxContent)
                updateInputSnippet(InputSnippetType.CHAT.type)

                ChatEventTracker.sendTable("one_support_events", ChatEventTracker.createSupportEventsBuilder().apply {
                    action = "CUSTOM_REPLY_BOX_VISIBLE"
                    type = "chat_v2"
                    componentId = customReplyBoxData?.customReplyBoxContent?.componentId
                })
            }
            // The view model can still keep the input layout hidden
            if (viewModel?.shouldShowInputLayout() != true) {
                inputLayout.visibility = View.GONE
            }
        } else {
            ChatEventTracker.sendTable("one_support_events", ChatEventTracker.createSupportEventsBuilder().apply {
                action = "CUSTOM_REPLY_BOX_GONE"
                componentId = customReplyBoxData?.customReplyBoxContent?.componentId
            })
            inputLayout.visibility = View.GONE
            chatInputSnippet.visibility = View.GONE
            ticketInputSnippet.visibility = View.GONE
        }
    }

    /**
     * Same rule as getMaxMediaDuration: per-upload limits apply only to bot issues, otherwise the
     * ChatSdkConfigs video minimum is used.
     */
    fun getMinMediaDuration(): Long {
        return if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.minDuration ?: ChatSdkConfigs.videoMinDuration else ChatSdkConfigs.videoMinDuration
    }

    fun setInputBoxEnabled(enabled: Boolean) {
        // Uses the same change-only tracking as handleCustomReplyBox, so both paths emit one event
        // per actual transition.
        if (inputBoxEnabled != enabled) {
            ChatEventTracker.trackEvent(
                if (enabled) {
                    "INPUT_BOX_VISIBLE"
                } else {
                    "INPUT_BOX_GONE"
                }
            )
        }

        // The keyboard is hidden before the snippet becomes invisible; the snippet kept from the
        // last handleCustomReplyBox call is used, and nothing happens if it is still null.
        if (!enabled) {
            messageInputSnippet?.let {
                ChatViewUtils.hideSoftInput(it, context)
            }
        }

        inputBoxEnabled = enabled
        inputLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        updateInputSnippet(null)
        // Same override as in handleCustomReplyBox: this must come after the visibility assignment
        // above, otherwise an enabled input box would reopen a layout the view model wants hidden.
        if (viewModel?.shouldShowInputLayout() != true) {
            inputLayout.visibility = View.GONE
        }

        requestRecordAudioPermission()
        // Reapplies the configured hint to whichever snippet is current, so a hint change in
        // ChatSdkConfigs shows up on the next enable or disable.
        messageInputSnippet?.setInputHintText(ChatSdkConfigs.inputBoxHint)
    }


    /**
     * Actions raised by the chat window. Position parameters are nullable, and null means the
     * action is not tied to a list item.
     */
    interface ChatMainWindowInteraction : ActionCallback {
        fun onItemSelectionAction(
            itemSelectionV2ChatAction: ItemSelectionV2ChatAction,
            itemId: String?,
            iosString: String?
        )

        fun onTextReply(text: String, replyData: ReplyData?, position: Int?)

        fun onChoiceSelected(choice: String, value: String?, position: Int?)

        fun onBubbleClicked(data: BaseBubbleData)

        fun onBubbleProgress(data: BaseBubbleData, progress: Float)

        fun showTextInputBottomSheet(dataFragment: TextInputBottomSheetFragmentData)

        fun showAudioBottomSheet(
            dataFragment: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData,
            tag: String,
            replyData: ReplyData?,
            position: Int?
        )

        fun showFormBottomSheet(formBottomSheetData: FormBottomSheetData)

        fun showFormReview(formBottomSheetData: FormBottomSheetData)

        /**
         * The duration limits are passed in by the caller, for example from getMinMediaDuration
         * and getMaxMediaDuration, so the receiver does not read them from this fragment.
         */
        fun onMediaSelected(
            source: ImagePreviewFragment.ImageSource,
            width: Int,
            height: Int,
            urls: ArrayList<String>,
            extra: String,
            replyData: ReplyData?,
            position: Int?,
            chatMediaChooseType: ChatMediaChooseType,
            minDuration: Long,
            maxDuration: Long
        )

        fun onActionInputSubmitted(
            actionInputData: ActionInputBottomSheetType1Data,
            chatData: ZiaBaseChatBubbleDataInterface?,
            response: Any?
        )

        fun onCustomReplyBoxAction(
            type: String,
            replyData: ReplyData?,
            windowState: ChatWindowState?,
            content: CustomReplyBoxContent?
        )


        fun onOptionPositionChanged(position: Int)

        fun onRefreshRequested()

        fun onCloseRequested()
    }

    companion object
}
