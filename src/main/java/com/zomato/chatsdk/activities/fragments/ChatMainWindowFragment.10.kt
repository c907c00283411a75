package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatFormSheetHelper
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxContent
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.UploadSource
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.chatsdk.viewmodels.helpers.LocalMediaFile
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.mqtt.SubscriptionListener
import java.util.UUID

class ChatMainWindowFragment :
    ImagePreviewBaseFragment(),
    BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener {

    lateinit var progressBar: ProgressBar

    var fileUploadContent: FileUploadActionContent? = null
    var viewModel: ChatSDKMainActivityVM? = null
    var listener: ChatMainWindowInteraction? = null
    lateinit var chatWindow: ChatWindow
    lateinit var chatFormLayout: LinearLayout
    lateinit var retryLayout: ChatSDKNoContentView
    lateinit var chatInputSnippet: ChatInputSnippet
    lateinit var ticketInputSnippet: TicketInputSnippet
    lateinit var bottomActionBanner: BottomActionBannerSnippet
    lateinit var feedbackRateView: FeedbackRateView
    val lazyDelegate: Lazy<*>
    var messageInputSnippet: BaseMessageInputSnippet? = null
    var chatFormHelper: ChatFormSheetHelper? = null
    var chatFormShown = false
    var actionableBannerShown = false
    var issueStatusType: CreateIssueStatusType? = null
    var inputLayout: FrameLayout? = null

    override fun onFilesSelected(imagesUris: ArrayList<String>, integer: Int?) {
        // Camera captures: append the new URIs to the ticket's current media list
        if (messageInputSnippet == ticketInputSnippet) {
            // The list is read, changed in place and written back, so observers of ticketMediaList
            // receive the updated list.
            val currentItems = viewModel?.ticketMediaList?.d()
            currentItems?.addAll(
                ChatMediaUtils.buildLocalMediaItems(
                    context,
                    imagesUris.map { LocalMediaFile(UUID.randomUUID().toString(), it) },
                    imagesUris.lastIndex,
                    UploadSource.CAMERA
                )
            )
            viewModel?.ticketMediaList?.l(currentItems)
        } else if (imagesUris.isNotEmpty()) {
            listener?.onMediaSelected(
                ImagePreviewFragment.ImageSource.CAMERA,
                maxUploadCount(), if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.minUploadCount ?: 1 else 1, imagesUris, messageInputSnippet?.getInputText().toString(), null, integer,
                ChatMediaUtils.getMediaChooseType(
                    (if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.mediaTypes else null)
                        ?: ChatSdkConfigs.cameraConfig.allowedMediaTypes
                ),
                maxMediaDuration(), minMediaDuration()
            )
        }
    }

    fun setActionableBannerVisible(visible: Boolean, shouldSet: Boolean) {
        // The event is tracked only when visibility actually changes against the stored flag. When
        // shouldSet is false the flag keeps its old value, so a later call with the same visible
        // value tracks the event again.
        if (actionableBannerShown != visible) {
            val identifier = if (visible) "ACTIONABLE_BANNER_VISIBLE" else "ACTIONABLE_BANNER_GONE"
            ChatEventTracker.trackEventWithMetadata(
                identifier,
                mapOf("actionableBannerType" to (bottomActionBanner.tag as? String).toString())
            )
        }
        if (shouldSet)
            actionableBannerShown = visible
        bottomActionBanner.visibility = if (visible) View.VISIBLE else View.GONE

        // This check runs after the visibility is set, so shouldShowBottomViews() overrides the
        // requested state. A null viewModel also hides the banner.
        if (viewModel?.shouldShowBottomViews() != true)
            bottomActionBanner.visibility = View.GONE
    }

    override fun onFilesCaptured(imagesUris: ArrayList<String>, integer: Int?) {
        if (messageInputSnippet == ticketInputSnippet) {
            val currentItems = viewModel?.ticketMediaList?.d()
            // A gallery item is no longer part of the selection: drop the first unselected item
            currentItems?.firstOrNull { it is LocalMediaItemData && it.uploadSource == UploadSource.GALLERY && !imagesUris.contains(it.uri) }?.let {
                val firstGalleryItem = currentItems.firstOrNull { !imagesUris.contains(it.uri) }
                currentItems.remove(firstGalleryItem)
            }
            // Only URIs not already in the ticket list are built into new items. For example, with
            // the list holding a and b and the selection being b and c, only c is added.
            val newUris = imagesUris.filter { uri -> currentItems?.firstOrNull { it.uri == uri } == null }
            currentItems?.addAll(
                ChatMediaUtils.buildLocalMediaItems(
                    context,
                    newUris.map { LocalMediaFile(UUID.randomUUID().toString(), it) },
                    newUris.lastIndex,
                    UploadSource.GALLERY
                )
            )
            viewModel?.ticketMediaList?.l(currentItems)
        } else if (imagesUris.isNotEmpty()) {
            listener?.onMediaSelected(
                ImagePreviewFragment.ImageSource.LIBRARY,
                maxUploadCount(), if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.minUploadCount ?: 1 else 1, imagesUris, messageInputSnippet?.getInputText().toString(), null, integer,
                ChatMediaUtils.getMediaChooseType(
                    (if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.mediaTypes else null)
                        ?: ChatSdkConfigs.libraryConfig.allowedMediaTypes
                ),
                maxMediaDuration(), minMediaDuration()
            )
        }
    }

    fun setChatFormVisible(visible: Boolean) {
        chatFormShown = visible
        // The form layout is shown only when visible is requested and the helper reports it is
        // expanded. chatFormShown still records the request either way.
        chatFormLayout.visibility = if (visible && chatFormHelper?.isExpanded == true) View.VISIBLE else View.GONE

        // A null viewModel, or shouldShowBottomViews() returning false, hides the form even when
        // it was asked to show.
        if (viewModel?.shouldShowBottomViews() != true) {
            chatFormLayout.visibility = View.GONE
        }
    }

    fun updateRightIconType(isEnabled: Boolean) {
        val showAudio =
            isEnabled && (ChatSdkConfigs.audioConfig.isEnabled == true || ChatSdkConfigs.voiceToTextConfig?.isEnabled == true)
        messageInputSnippet?.setAudioWhenTextFieldEmpty(showAudio)
        chatInputSnippet.setRightIconType(
            if (showAudio)
                ChatInputSnippet.RightIconTypes.AUDIO_ICON
            else ChatInputSnippet.RightIconTypes.SEND_ICON
        )
    }

    fun applyReplyBoxConfig(config: CustomReplyBoxContent?) {
        // The left button shows when at least one attachment source is enabled: camera or library
        // with non-empty media types, audio, PDF, or location. A null config hides it.
        chatInputSnippet.setLeftButtonVisibility(
            config?.cameraConfig?.allowedMediaTypes?.isNotEmpty() == true ||
                config?.libraryConfig?.allowedMediaTypes?.isNotEmpty() == true ||
                config?.audioConfig?.isEnabled == true ||
                config?.pdfAttachmentConfig?.isEnabled == true ||
                config?.locationConfig?.isEnabled == true
        )
        val extraViewsLayout = chatInputSnippet.extraViewsLayout
        // Extra views are cleared and hidden each time a config is applied, so views from an
        // earlier config do not linger.
        extraViewsLayout?.removeAllViews()
        extraViewsLayout?.visibility = View.GONE
        val isAudioEnabled = config?.audioConfig?.isEnabled == true
        updateRightIconType(isAudioEnabled)
    }

    override fun onPermissionGranted() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 699 are handled here; any other code passes through to the
        // superclass alone. Every handled result ends with a scroll call that uses
        // ScrollType.NONE.
        if (requestCode == 699) {
            // Result code 1 asks the host to refresh. Code 555 opens the session carried in the
            // "session" extra. Any other code is tracked as a closed CSAT and resets the rating
            // view's selection.
            if (resultCode != 1) {
                if (resultCode == 555) {
                    val session = data?.getSerializableExtra("session") as? ChatSessionPubSubChannel
                    // A missing extra, or one that is not a ChatSessionPubSubChannel, becomes null
                    // through the safe cast, so no session is opened.
                    session?.let {
                        viewModel?.openSession(it)
                    }
                } else {
                    ChatEventTracker.trackEvent("CLOSED_CSAT")
                    feedbackRateView.refreshSelectionState()
                }
            } else {
                listener?.onRefresh()
            }
            chatWindow.scrollTo(ScrollType.NONE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is used as the listener only when it implements ChatMainWindowInteraction.
        // Otherwise listener stays null and the listener calls do nothing.
        if (context is ChatMainWindowInteraction) {
            listener = context
        }
    }

    companion object

}
