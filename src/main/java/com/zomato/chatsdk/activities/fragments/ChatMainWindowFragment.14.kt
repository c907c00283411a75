package com.zomato.chatsdk.activities.fragments

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.application.zomato.eduikit.navigation.type5.NavigationClickListener
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxData
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.ClosingBannerViewType1
import com.zomato.chatsdk.chatuikit.snippets.CustomBottomBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.chatuikit.snippets.QuickPillsSnippet
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerSnippet
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.mqtt.SubscriptionListener
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class ChatMainWindowFragment : ImagePreviewBaseFragment(), BaseChatSDKView, SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener, ChatScrollListener, MediaSendListener {

    @JvmField public var viewModel: ChatSDKMainActivityVM? = null

    @JvmField public var fileUploadContent: FileUploadActionContent? = null

    @JvmField public var pendingRequestCount: Int = 0

    var customBottomBanner: CustomBottomBannerSnippet? = null
    var closingBannerView: ClosingBannerViewType1? = null
    var expandableBanner: ExpandableBanner? = null
    lateinit var quickPills: QuickPillsSnippet
    lateinit var inputLayout: FrameLayout
    lateinit var chatWindow: ChatWindow
    lateinit var appBarLayout: AppBarLayout
    var toolbar: Toolbar? = null
    lateinit var chatInputSnippet: ChatInputSnippet
    lateinit var feedbackLayout: FrameLayout
    lateinit var feedbackRateView: FeedbackRateView
    lateinit var restartChatBanner: FrameLayout
    lateinit var errorStateBanner: ErrorStateBannerView
    lateinit var restartChatProgressBar: ProgressBar
    lateinit var bottomActionBanner: BottomActionBannerSnippet
    lateinit var topInfoBanner: TopInfoBannerSnippet
    lateinit var closingBanner: LinearLayout
    lateinit var chatFormLayout: LinearLayout
    var retryLayout: ChatSDKNoContentView? = null
    var issueStatusType: CreateIssueStatusType? = null
    var actionableBannerShown: Boolean = false
    var errorStateBannerProgressBar: ProgressBar? = null
    var progressBar: ProgressBar? = null

    fun refreshInputForIssueStatus() {
        // The status type is mapped through its ordinal; an unmapped or null status becomes -1 and
        // leaves the input untouched.
        val statusCase = issueStatusType?.let { EnumMappings.createIssueStatusTypeMap[it.ordinal] } ?: -1
        when (statusCase) {
            2 -> {
                // The reply box config is only reapplied when custom content exists, so a missing
                // payload keeps the current configuration.
                if ((viewModel?.customReplyBoxLiveData?.value as? CustomReplyBoxData)?.customReplyBoxContent != null) {
                    applyReplyBoxConfig(
                        (viewModel?.customReplyBoxLiveData?.value as? CustomReplyBoxData)?.customReplyBoxContent
                    )
                }
            }
            1 -> {
                val chatWindowState = (viewModel?.chatSessionLiveData?.value as? ChatSessionPubSubChannel)?.chatWindowState
                val configs = chatWindowState?.overridenConfigs
                // Explicit overrides win; an override of false forces that attachment type on.
                val showAttachBtn = if (configs != null) {
                    if (configs.disableCameraUpload == null &&
                        !ChatSdkConfigs.cameraConfig.allowedMediaTypes.isNullOrEmpty()
                    ) {
                        true
                    } else if (configs.disableCameraUpload == false) {
                        true
                    } else if (configs.disableLibraryUpload == null &&
                        !ChatSdkConfigs.libraryConfig.allowedMediaTypes.isNullOrEmpty()
                    ) {
                        true
                    } else {
                        // This is the negation of "every remaining type is unavailable": a type
                        // counts as unavailable when its override is true, or when its override is
                        // null and its SDK config is disabled. Library counts only when explicitly
                        // set to false here, because a null library override was already handled
                        // above.
                        !(configs.disableLibraryUpload != false &&
                            (configs.disableAudioMessage != null || ChatSdkConfigs.audioConfig.isEnabled != true) &&
                            configs.disableAudioMessage != false &&
                            (configs.disableLocationMessage != null || ChatSdkConfigs.locationConfig.isEnabled != true) &&
                            configs.disableLocationMessage != false &&
                            (configs.disableContactMessage != null || ChatSdkConfigs.contactConfig.isEnabled != true) &&
                            configs.disableContactMessage != false &&
                            (configs.disableDocUpload != null || ChatSdkConfigs.pdfConfig.isEnabled != true) &&
                            configs.disableDocUpload != false)
                    }
                } else if (!ChatSdkConfigs.cameraConfig.allowedMediaTypes.isNullOrEmpty() &&
                    chatWindowState?.disableCameraUpload != true
                ) {
                    true
                } else if ((ChatSdkConfigs.audioConfig.isEnabled != true || chatWindowState?.disableAudioMessage == true) &&
                    (ChatSdkConfigs.locationConfig.isEnabled != true || chatWindowState?.disableLocationMessage == true) &&
                    (ChatSdkConfigs.contactConfig.isEnabled != true || chatWindowState?.disableContactMessage == true)
                ) {
                    !ChatSdkConfigs.libraryConfig.allowedMediaTypes.isNullOrEmpty() &&
                        chatWindowState?.disableLibraryUpload != true
                } else {
                    true
                }

                chatInputSnippet.setLeftButtonVisibility(showAttachBtn)

                val previews = ChatSdkConfigs.previewIconConfigs
                val iconList = mutableListOf<AttachmentIconData>()

                // Icons follow the order of the configured previews. A type is dropped if either
                // the override or the window state disables it, and null flags keep it.
                // Unrecognised types are tracked and skipped rather than failing.
                previews?.forEach { cfg ->
                    when (cfg.type) {
                        "gallery" -> if (!(configs?.disableLibraryUpload == true || chatWindowState?.disableLibraryUpload == true))
                            iconList.add(AttachmentIconData(AttachmentIcon.LIBRARY, cfg.icon, null))
                        "camera"  -> if (!(configs?.disableCameraUpload == true || chatWindowState?.disableCameraUpload == true))
                            iconList.add(AttachmentIconData(AttachmentIcon.CAMERA, cfg.icon, null))
                        "audio"   -> if (!(configs?.disableAudioMessage == true || chatWindowState?.disableAudioMessage == true))
                            iconList.add(AttachmentIconData(AttachmentIcon.AUDIO, cfg.icon, null))
                        "location" -> if (!(configs?.disableLocationMessage == true || chatWindowState?.disableLocationMessage == true))
                            iconList.add(AttachmentIconData(AttachmentIcon.LOCATION, cfg.icon, null))
                        else      -> ChatEventTracker.trackEvent("UNKNOWN_PREVIEW_ATTACHMENT_ICON",cfg.type,)
                    }
                }

                // The old icons are cleared before rebuilding so repeated calls do not duplicate
                // them. The container is made visible even when the resulting list is empty.
                chatInputSnippet.previewIconsLayout?.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                }
                iconList.forEach { data ->
                    val icon = ZIconFontTextView(chatInputSnippet.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            chatInputSnippet.previewIconSize,
                            chatInputSnippet.previewIconSize
                        )
                        gravity = Gravity.CENTER
                        ViewUtils2.setIconFontData(
                            this, ZIconData.create(data.icon)
                        )
                        // A colour from the input box config takes precedence; the theme attribute
                        // is the fallback when that colour is unset or cannot be resolved.
                        setTextColor(
                            ChatUiKitInitializer.resolveColor(context, chatInputSnippet.messageInputBoxColors?.previewIconColor)
                                ?: ThemeColorUtils.getColorFromAttr(context, chatInputSnippet.previewIconColorAttr),
                        )
                        // Pixel units are used because getDimension returns an already scaled
                        // pixel value; SP would scale it a second time.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, ChatUiKitInitializer.getDimension(R.dimen.size18))
                        setOnClickListener(NavigationClickListener(2, chatInputSnippet, data))
                    }
                    chatInputSnippet.previewIconsLayout?.addView(icon)
                }

                // The right icon is an audio type unless the window state explicitly disables
                // audio; a null state keeps audio enabled.
                updateRightIconType(!(chatWindowState?.disableAudioMessage == true))
            }
        }
    }


    var isCsatBannerVisible: Boolean = false

    fun setFeedbackVisibility(visible: Boolean) {
        // Visibility events are tracked only on transitions, so repeated calls with the same value
        // do not log duplicates.
        if (isCsatBannerVisible != visible) {
            ChatEventTracker.trackEvent(
                if (visible) "CSAT_BANNER_VISIBLE" else "CSAT_BANNER_GONE"
            )
        }
        isCsatBannerVisible = visible
        feedbackLayout.visibility = if (visible) View.VISIBLE else View.GONE
        feedbackRateView.visibility = if (visible) View.VISIBLE else View.GONE
        // The view model can veto the banner. The requested state is still recorded in
        // isCsatBannerVisible, so a later call with the same value will not emit a new event.
        if (viewModel?.shouldShowFeedback() != true) {
            feedbackLayout.visibility = View.GONE
            feedbackRateView.visibility = View.GONE
        }
    }

    /**
     * The loader and app bar follow the hide flag, but every chat view and banner is hidden in
     * both cases. Passing false therefore does not restore them; they have to be shown again by
     * their own update paths.
     */
    fun hideChatViews(hide: Boolean) {
        appBarLayout.visibility = if (hide) View.GONE else View.VISIBLE
        chatWindow.visibility = View.GONE
        inputLayout.visibility = View.GONE
        setLoaderVisibility(if (hide) View.VISIBLE else View.GONE)
        feedbackLayout.visibility = View.GONE
        feedbackRateView.visibility = View.GONE
        restartChatBanner.visibility = View.GONE
        restartChatProgressBar.visibility = View.GONE
        errorStateBanner.visibility = View.GONE
        bottomActionBanner.visibility = View.GONE
        topInfoBanner.visibility = View.GONE
        closingBanner.visibility = View.GONE
        quickPills.visibility = View.GONE
        expandableBanner?.visibility = View.GONE
        chatFormLayout.visibility = View.GONE
        customBottomBanner?.visibility = View.GONE
    }

    companion object Companion
}
