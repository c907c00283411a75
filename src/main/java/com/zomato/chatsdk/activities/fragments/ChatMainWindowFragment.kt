package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.activities.ActionInputBottomSheetType1Data
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatMainWindowCallbacks
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.activities.helpers.ChatFormSheetHelper
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.BottomSheetDataTypeV1
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowState
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.tracking.ChatJumboEventMetadata
import com.zomato.chatsdk.chatcorekit.utils.toJson
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.ActionItemData
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.ClosingBannerViewType1
import com.zomato.chatsdk.chatuikit.snippets.CustomBottomBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.chatuikit.snippets.QuickPillsSnippet
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerSnippet
import com.zomato.chatsdk.curator.ChatDataMappers
import com.zomato.chatsdk.curator.ErrorBannerFactory
import com.zomato.chatsdk.curator.SnippetCurator2
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.ZChatFragmentLifecycleObserver
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import ticketnew.android.ui.R
import java.util.UUID

class ChatMainWindowFragment :
    ImagePreviewBaseFragment(),
    BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener {

    companion object

    lateinit var chatWindow: ChatWindow
    lateinit var quickPills: QuickPillsSnippet
    lateinit var restartChatBanner: FrameLayout
    lateinit var progressBar: ProgressBar

    var viewModel: ChatSDKMainActivityVM? = null
    var contentLayout: LinearLayout? = null
    var messageInputSnippet: BaseMessageInputSnippet? = null
    var ticketInputSnippet: TicketInputSnippet? = null
    var retryLayout: ChatSDKNoContentView? = null
    var baseMessageInputInteraction: ChatMainWindowCallbacks? = null
    var expandableBanner: ExpandableBanner? = null
    var topInfoBanner: TopInfoBannerSnippet? = null
    var bottomActionBanner: BottomActionBannerSnippet? = null
    var chatInputSnippet: ChatInputSnippet? = null

    var closingBanner: ClosingBannerViewType1? = null
    var customBottomBanner: CustomBottomBannerSnippet? = null

    var pendingRequestCount = 0
    var issueStatusType: CreateIssueStatusType? = null
    var listener: ChatMainWindowInteraction? = null
    var fileUploadContent: FileUploadActionContent? = null
    var flowLayout: FlowLayout? = null

    var actionText: ZTextView? = null
    var dropDownIcon: ZIconFontTextView? = null
    var closingBannerLayout: LinearLayout? = null
    var closingText: ZTextView? = null
    var closingPrimaryButton: ZButton? = null
    var closingSecondaryButton: ZButton? = null
    var iconTextView: ZIconFontTextView? = null

    var quickPillsVisible = false
    var isRestartChatBannerVisible = false
    var expandableBannerVisible = false
    var bottomBannerVisible = false
    var closingBannerVisible = false
    var actionableBannerShown = false
    var arePillsShown = false
    var faqAction = false
    var isChatHistoryLoaded = false
    var isFeedbackVisible = false
    var isTypingVisible = false
    var isInputDisabled = false
    var isViewCreated = false
    var footerText: ZTextView? = null

    var errorStateBanner: ErrorStateBannerView? = null
    var restartChatLayout: LinearLayout? = null
    var restartChatText: ZTextView? = null
    var restartChatProgressBar: ProgressBar? = null
    var restartChatLink: ZTextView? = null
    var errorStateBannerProgressBar: ProgressBar? = null

    var feedbackFrame: FrameLayout? = null
    var feedbackRateView: FeedbackRateView? = null
    var feedbackProgress: FrameLayout? = null
    var feedbackSubmitProgressBar: ProgressBar? = null

    var bannerContainer: LinearLayout? = null

    var inputLayout: FrameLayout? = null

    var toolbar: Toolbar? = null
    var appBarLayout: AppBarLayout? = null

    var interactiveChildData: ZiaInteractiveChildData? = null
    var chatFormHelper: ChatFormSheetHelper? = null

    /**
     * Built on first use from the fragment's root view. It must not be read before onCreateView
     * returns, or requireView throws.
     */
    val headerHolder: ChatHeaderViewHolder by lazy {
        ChatHeaderViewHolder(requireView(), this)
    }
    val pendingItems = arrayListOf<Any>()
    /**
     * A new id for each fragment instance. It tags the loader events so one window's events can be
     * grouped together.
     */
    val sessionId: String = UUID.randomUUID().toString()
    val lifecycleObserver = ZChatFragmentLifecycleObserver()

    val closingBannerListener = object : ClosingBannerViewType1.ClosingBannerInteraction {
        // Only buttons whose action is a ChatBaseAction are handled. Other button actions are
        // ignored.
        override fun onButtonClicked(button: ActionableButton) {
            (button.action as? ChatBaseAction)?.let { action ->
                handleGenericActionable(listOf(action))
            }
        }
    }

    val inflater: LayoutInflater by lazy {
        LayoutInflater.from(requireContext())
    }
    val fragmentName = "ChatMainWindowFragment"

    fun handleGenericActionable(actions: List<ActionItemData>) {
        performActions(actions, ActionOrigin.GENERIC_ACTIONABLE)
    }

    /**
     * Shows or removes the connectivity error banner, which is stored under key 100 in the error
     * banner view model. The tracking event and the failed-message retry run only when visibility
     * actually flips. Repeated calls with the same value never re-send failed messages or log a
     * duplicate event.
     */
    fun updateConnectivityBanner(show: Boolean) {
        // Read the old state before the banner map is changed below, so the flip check at the end
        // compares against the state before this call.
        val oldVisible = viewModel?.errorBannerVm?.banners?.get(100) != null
        // Any failure while reading connectivity is logged and treated as offline. The banner is
        // then built as offline, and onNetworkRestored is not called.
        var isConnected: Boolean = try {
            val connectivityManager = ChatSdkGlobals.app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            false
        }
        // View model state is reset only when the banner is being shown, and before it is added,
        // so the reset cannot remove the new banner.
        if (show) resetViewModelState()
        viewModel?.errorBannerVm?.let { vm ->
            if (show) vm.showBanner(
                ErrorBannerFactory.buildErrorStateBanner(
                    isOnline = isConnected,
                    isCustomerWarning = false,
                    primaryText = TextData(
                        ChatSdkGlobals.app.getString(R.string.chat_sdk_no_internet_banner_text),
                        ChatBubbleColors.getErrorBannerTitleColor()
                    ),
                    secondaryText = TextData(
                        ChatSdkGlobals.app.getString(R.string.chat_sdk_no_agent_banner_text),
                        ChatBubbleColors.getErrorBannerTitleColor()
                    )
                )
            ) else vm.removeBanner(100)
        }
        // The banner can be shown while the device is still connected. In that case the view model
        // is told the network is back, even though the banner stays up.
        if (show && isConnected) viewModel?.onNetworkRestored()
        if (oldVisible != show) {
            // Failed messages are retried only on a shown-to-hidden transition. Hiding an already
            // hidden banner sends nothing.
            if (!show) sendFailedMessages()

            val builder = ChatEventTracker.createUnifiedEventsBuilder().apply {
                eventName = if (show) "CONNECTIVITY_BANNER_VISIBLE" else "CONNECTIVITY_BANNER_GONE"
                metadata = ChatJumboEventMetadata(isOnline = if (isConnected) "true" else "false").build(null)
            }
            ChatEventTracker.sendTable(builder = builder)
        }
    }

    fun openUrl(url: String, title: String? = null, requestCode: Int? = null) {
        val currentContext = context
        // Hides the keyboard before handing off, so it does not stay open over the opened page.
        // This is skipped when the fragment is not attached to an activity.
        activity?.let { ChatViewUtils.hideKeyboard(it, currentContext) }
        listener?.openUrl(url, title, requestCode)
    }

    fun sendFailedMessages() {
        viewModel?.retryFailedMessages(chatWindow.failedMessages, null)
    }

    override fun clearErrorState() {
        // Each call only adds one to the pending request counter. Nothing here clears any error
        // view.
        pendingRequestCount++
    }

    val conversationId: String? get() = viewModel?.initData?.conversationId

    fun setLoaderVisibility(visibility: Int) {
        progressBar.run {
            // Nothing happens when the visibility is unchanged, so repeated calls log no duplicate
            // loader events. Events are grouped by this fragment's sessionId.
            if (this.visibility != visibility) {
                this.visibility = visibility
                if (visibility == View.VISIBLE) {
                    ChatEventTracker.trackEvent("CHAT_WINDOW_LOADER_VISIBLE", category = sessionId)
                } else {
                    ChatEventTracker.trackEvent("CHAT_WINDOW_LOADER_GONE", category = sessionId)
                }
            }
        }
    }

    /**
     * Only bot conversations expose the last bot message. For agents, or when the status is still
     * unknown, this is null.
     */
    val lastZiaMessage: ZiaBaseChatBubbleDataInterface? get() = if (issueStatusType == CreateIssueStatusType.bot) chatWindow.lastZiaMessage else null

    fun setQuickPillsVisible(isVisible: Boolean) {
        // The event is logged only when the state changes. The pills payload is serialised only
        // for the visible event, and the gone event carries a null category.
        quickPillsVisible = if (quickPillsVisible != isVisible) {
            ChatEventTracker.trackEvent(if (isVisible) "QUICK_PILLS_VISIBLE" else "QUICK_PILLS_GONE",
                category = if (isVisible) quickPills.getPillsDataForJumboLog().toJson() else null)
            isVisible
        } else {
            isVisible
        }
        quickPills.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The view model can veto showing the pills. The flag above still records the requested
        // state, so quickPillsVisible can be true while the view is gone.
        if(viewModel?.shouldKeepPillsVisible() != true) quickPills.visibility = View.GONE
        // Visible quick pills always hide the input snippet's own pills view, so the two pill rows
        // never show together.
        if(quickPillsVisible) messageInputSnippet?.pillsView?.visibility = View.GONE
    }

    /**
     * Bot conversations use the upload action's limit, with a default of 1 when no limit is given.
     * Every other status uses the global image cap.
     */
    fun getMaxUploadCount() =
            if (issueStatusType == CreateIssueStatusType.bot)
                fileUploadContent?.maxUploadCount ?: 1
            else ChatSdkConfigs.MAX_IMAGE_COUNT

    fun setRestartChatBannerVisible(isVisible: Boolean) {
        if (isRestartChatBannerVisible != isVisible) {
            ChatEventTracker.trackEvent(if (isVisible) "RESTART_CHAT_BANNER_VISIBLE" else "RESTART_CHAT_BANNER_GONE")
        }
        isRestartChatBannerVisible = isVisible
        // The banner view is set before updateInputSnippet(null), and the view model may then
        // override it. Like the pills, the flag can say visible while the view is gone.
        restartChatBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
        updateInputSnippet(null)
        if (viewModel?.shouldKeepPillsVisible() != true) restartChatBanner.visibility = View.GONE
    }

    fun handleBotTyping(state: ChatWindowState?) {
        if (state?.enableBotTyping == true) {
            // The view model flag is set even when buildTypingBubbleData returns null and no
            // bubble is added.
            viewModel?.isBotTyping = true
            ChatDataMappers.buildTypingBubbleData()?.let { chatWindow.addTypingBubble(it) }
        } else {
            viewModel?.isBotTyping = false
            // The typing bubble is the last item of the chat list.
            if (chatWindow.hasTypingBubble()) {
                // Removing lastIndex on an empty list would be invalid, so this step depends on
                // hasTypingBubble being true only when the list is non-empty.
                chatWindow.adapter?.items?.let { items ->
                    chatWindow.adapter?.removeItem(items.lastIndex)
                }
            }
        }
    }

    fun updateSwitchParticipantData(clientType: Int?, switchData: TextData?, clientText: TextData?) {
        // Client data is replaced on every call, even when the switch data is blank and the switch
        // UI is removed.
        viewModel?.sendingMessageClientData = SendingMessageClientData(clientType, clientText?.text)
        // Blank or null switch text counts as no switch data.
        if (switchData != null && !switchData.text.isNullOrBlank()) {
            messageInputSnippet?.setSwitchParticipantData(switchData)
        } else {
            messageInputSnippet?.removeSwitchParticipantData()
        }
    }

    fun showBottomSheetTypeV1(data: BottomSheetDataTypeV1, bubbleData: ZiaBaseChatBubbleDataInterface?, extraData: Any?) {
        // With no listener attached, the whole sheet is skipped, and the button list and curated
        // list data are never built.
        listener?.let { listener ->
            val title = data.title
            val subtitle = data.subtitle
            // Buttons missing either display data or an action are dropped. A null buttons list
            // stays null rather than becoming an empty list.
            val actionableButtons = data.buttons?.let { buttons ->
                val list = ArrayList<ActionableButton>()
                for (button in buttons) {
                    val buttonData = button.button
                    val buttonAction = button.buttonAction
                    if (buttonData != null && buttonAction != null) {
                        list.add(ActionableButton(buttonData, buttonAction))
                    }
                }
                list
            }
            val listData = SnippetCurator2.curateListData(data.listData)
            listener.showActionInputBottomSheet(
                ActionInputBottomSheetType1Data(title, subtitle, listData, actionableButtons, data.submitAction, data.image, data.bgColor),
                bubbleData,
                extraData
            )
        }
    }

}
