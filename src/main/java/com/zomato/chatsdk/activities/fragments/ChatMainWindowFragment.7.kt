package com.zomato.chatsdk.activities.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import com.application.edition.promo.bottomsheet.PromoActionHandler
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.ClickDispatcher
import com.zomato.chatsdk.activities.ExpandedImageActivity
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.CreateIssueStatusType
import com.zomato.chatsdk.chatcorekit.network.response.ToastActionContent
import com.zomato.chatsdk.chatcorekit.network.response.TopBannerActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.helpers.addNonNullPair
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerData
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerData
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerSnippet
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.chatsdk.utils.ChatFileUtils
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.openPdfFile
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class ChatMainWindowFragment : 
    ImagePreviewBaseFragment(),
    BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener {

    var viewModel: ChatSDKMainActivityVM? = null
    var issueStatusType: CreateIssueStatusType? = null
    lateinit var appbarLayoutToolBar: Toolbar
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var inputLayout: FrameLayout
    private var dropDownIcon: ZIconFontTextView? = null
    private var chatInputSnippet: ChatInputSnippet? = null
    private lateinit var bottomActionBanner: BottomActionBannerSnippet
    private lateinit var topInfoBanner: TopInfoBannerSnippet
    private lateinit var chatWindow: ChatWindow
    lateinit var retryLayout: ChatSDKNoContentView

    companion object

    override fun getNoContentView(): ChatSDKNoContentView? {
        return retryLayout
    }
    fun showToastAction(bannerData: ToastActionContent) {
        val labels = bannerData.labels
        if (labels != null) {
            // The callback ignores anything that is not a ChatBaseAction, so taps carrying other
            // payloads do nothing.
            bottomActionBanner.interaction = BottomActionBannerSnippet.BottomActionBannerCallback { data ->
                val action = data as? ChatBaseAction
                action?.let { performActions(listOf(action), ActionOrigin.TOAST_ACTION) }
            }

            val primaryButton = bannerData.buttons?.getOrNull(0)
            // Both buttons are read from index 0, so the banner shows the first button's data and
            // its own action; a missing list or empty list yields a button with null data and null
            // action.
            val secondaryButton = bannerData.buttons?.getOrNull(0)

            val data = BottomActionBannerData(
                text = labels,
                primaryButton = ActionableButton(primaryButton?.buttonData, secondaryButton?.action)
            )
            bottomActionBanner.data = data
            setActionableBannerVisible(shouldSetVisible = true, shouldAnimate = true)
        } else {
            ChatEventTracker.trackEvent("TOAST_ACTION_LABEL_EMPTY")
            setActionableBannerVisible(shouldSetVisible = false, shouldAnimate = true)
        }
    }

    fun showTopBanner(topBannerData: TopBannerActionContent) {
        // A "hidden" status wins over everything else, so a hidden banner is never checked for a
        // title or tracked.
        when {
            topBannerData.status == "hidden" -> {
                setTopInfoBannerVisible(shouldSetVisible = false)
            }

            topBannerData.title == null -> {
                ChatEventTracker.trackEventWithMetadata(
                    "TOP_INFO_BANNER_NO_TITLE",
                    mapOf("banner_id" to topBannerData.id.toString())
                )
                setTopInfoBannerVisible(shouldSetVisible = false)
                // Returning here only leaves the when early; nothing follows it, so a missing
                // title behaves like a hidden banner plus one tracking event.
                return
            }

            else -> {
                // The let always yields data here because the null title case was handled above.
                topInfoBanner.data = topBannerData.title?.let {
                    TopInfoBannerData(
                        id = topBannerData.id,
                        title = it,
                        image = topBannerData.image,
                        background = topBannerData.backgroundColor,
                        icon = topBannerData.icon
                    )
                }
                setTopInfoBannerVisible(shouldSetVisible = true)
            }
        }
    }

    fun resetViewModelState() {
        // Passing false marks the chat as no longer active in the view model; the null clears the
        // attached value.
        viewModel?.updateActiveState(isActive = false, null)
    }

    fun onMessageSendFailed(internalMessageId: String) {
        val bubbleFromAdapterDetails = chatWindow.findBubbleByMessageId(internalMessageId)
        val bubble: BaseBubbleData? = bubbleFromAdapterDetails?.second
        // A bubble that is still sending is marked as failed before the failure is tracked
        val wasSending = when (bubble?.deliveryStatus) {

            DeliveryStatus.SENDING -> {
                // The color is taken for the SENDING status even though the bubble is switched to
                // FAILED below.
                val color = ChatBubbleColors.getStatusIconColor(DeliveryStatus.SENDING)
                val shouldHideLeftIcon = ChatSdkConfigs.messageInfoConfig?.shouldHideLeftIcon == true
                bubbleFromAdapterDetails?.let {
                    if (shouldHideLeftIcon) {
                        it.second.bubbleLeftIcon = null
                    } else {
                        it.second.bubbleLeftIcon = IconData("E880")
                    }
                    it.second.deliveryStatus = DeliveryStatus.FAILED
                    it.second.deliveryStatusColor = color
                    // Only the message body is rebound through the payload, avoiding a full rebind
                    // of the row.
                    chatWindow.adapter?.notifyItemChanged(
                        it.first,
                        BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY
                    )
                }
                true

            }

            else -> false
        }

        // A bubble no longer in SENDING means the failure arrived after the message had already
        // moved on, so it is tracked under a separate event name.
        val eventName = if (wasSending) "SEND_MESSAGE_API_FAILED" else "SEND_MESSAGE_API_FAILED_AFTER_MQTT_SUCCESS"
        val internalImageId = bubble?.internalMessageId
        // Connectivity is best effort; if the service lookup throws, the event still goes out with
        // "false".
        var isApplicationConnected = false
        try {
            val cm = ChatSdkGlobals.requireApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork = cm?.activeNetworkInfo
            isApplicationConnected = activeNetwork?.isConnected == true
        } catch (ex: Exception) {
            ChatEventTracker.logException(ex, ignoreInDebugMode = true)
        }

        ChatEventTracker.trackEvent(
            eventName,
            messageBubbleId = internalImageId,
            eventValue = isApplicationConnected.toString(),
            eventSubValue = issueStatusType?.toString()
        )
    }


    fun onBubbleClicked(chatBubble: BaseBubbleData) {
        // A bubble with a left-icon popup shows that popup only and never reaches the resend
        // dialog.
        if (chatBubble.bubbleLeftIconPopUp != null) {
            ChatEventTracker.trackEvent("CLICKED_BUBBLE_LEFT_ICON", messageBubbleId = chatBubble.messageId)
            val data = chatBubble.bubbleLeftIconPopUp
            context?.let {
                val activity = ViewUtils2.getActivityFromContext(it)
                // The dialog needs a live activity window; a finishing or destroyed activity would
                // fail when the dialog is shown.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    AlertDialogUtils.showAlertDialog(data, it, PromoActionHandler(chatBubble, 5))
                }
            }
            return
        }

        val chatBubbleData = chatBubble
        ChatEventTracker.trackEvent("CLICKED_RETRY_FAILED_MESSAGES", messageBubbleId = chatBubbleData.messageId)
        // The positive button reads "resend" only for an active failed bubble; otherwise it just
        // acknowledges with "okay".
        val isMessageSendFailed = isBubbleActive(chatBubbleData)

        context?.let {  context ->
            val resendDialog = Dialog(context)
            // Feature 1 removes the dialog title, and the layout below is match-parent wide and
            // wrap-content high.
            resendDialog.requestWindowFeature(1)
            resendDialog.setContentView(R.layout.dialog_resend)
            resendDialog.window?.setLayout(-1, -2)

            val resendMessageBox = resendDialog.findViewById<ZTextView>(R.id.resend_dialog_message_box)
            ViewUtils2.setTextData(
                resendMessageBox,
                ZTextData.create(type = 14, text = resources.getString(R.string.chat_sdk_message_not_sent_warning), textColor = R.color.sushi_grey_900)
            )

            val resendDialogPositiveButton = resendDialog.findViewById<ZButton>(R.id.resend_dialog_resend_button)
            resendDialogPositiveButton.setButtonData(ButtonData().apply {
                text = resources.getString(if (isMessageSendFailed) R.string.chat_sdk_resend_dialog_positive_button else R.string.chat_sdk_okay)
                color = ChatUiKitInitializer.getAccentColorData()
            })
            // Index 0 marks the positive button and index 1 the negative one in the shared
            // listeners below.
            resendDialogPositiveButton.setOnClickListener(DialogClickListener(0, chatBubbleData, resendDialog, this))

            val resendDialogNegativeButton = resendDialog.findViewById<ZButton>(R.id.resend_dialog_delete_button)
            resendDialogNegativeButton.setButtonData(ButtonData().apply {
                text = resources.getString(R.string.chat_sdk_resend_dialog_negative_button)
                color = ChatUiKitInitializer.getAccentColorData()
            })


            resendDialogNegativeButton.setOnClickListener(ClickDispatcher(chatBubbleData, 1, this, resendDialog))

            // A Zia reply tied to a parent message cannot be deleted alone, so its delete button
            // is hidden.
            if (chatBubbleData.owner?.ownerType == OwnerType.ZIA_SENDER && chatBubbleData.ziaBaseMetaData?.associatedParentInternalMessageId != null) {
                resendDialogNegativeButton.visibility = View.GONE
            }

            resendDialog.show()
        }
    }

    fun submitInteractiveChild(data: ZiaInteractiveChildData, parentData: ZiaBaseChatBubbleDataInterface) {
        val parent = parentData
        val parentMessageId = parent.internalMessageId
        // Without a parent message id the child is dropped silently, since the request cannot be
        // linked to its parent.
        if (parentMessageId != null) {
            // A fresh id is made for each submit so repeated taps are told apart as separate
            // sends.
            val imageId = ChatMediaUtils.generateUniqueId()
            viewModel?.sendInteractiveChildData(data, parent, imageId, parentMessageId, showLoaderForCloseCurrent = true, parentTtl = parent.ttl)
        }
    }

    override fun getAppBarLayout(): AppBarLayout? {
        return appBarLayout
    }

    fun openExpandedImage(view: View?, imageUrl: String, transitionName: String) {
        // Starting an activity from a finishing or destroyed host would fail, so the call is
        // skipped then.
        val activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed }  ?: return
        val intent = Intent(activity, ExpandedImageActivity::class.java)
        intent.putExtra("image_path", imageUrl)
        intent.putExtra("transition_name", transitionName)

        // Shared elements for the expanded image transition
        val pairs = mutableListOf<androidx.core.util.Pair<View?, String?>>()
        // addNonNullPair keeps out pairs whose view or name is null, such as a missing system bar
        // background.
        pairs.addNonNullPair(androidx.core.util.Pair.create(view, view?.transitionName))
        pairs.addNonNullPair(
            androidx.core.util.Pair.create<View?, String?>(
                activity.findViewById(android.R.id.navigationBarBackground),
                "android:navigation:background"
            )
        )

        pairs.addNonNullPair(
            androidx.core.util.Pair.create<View?, String?>(
                activity.findViewById(android.R.id.statusBarBackground),
                "android:status:background"
            )
        )

        // Hidden views are left out of the transition so they do not animate into view.
        if (inputLayout.visibility == View.VISIBLE) {
            pairs.addNonNullPair(
                androidx.core.util.Pair.create<View?, String?>(
                    inputLayout,
                    inputLayout.transitionName ?: inputLayout.id.toString()
                )
            )
        }

        // The app bar joins the transition only when both it and its toolbar are visible.
        if (appBarLayout.visibility == View.VISIBLE && appbarLayoutToolBar.visibility == View.VISIBLE) {
            pairs.addNonNullPair(
                androidx.core.util.Pair.create<View?, String?>(
                    appBarLayout,
                    appBarLayout.transitionName ?: appBarLayout.id.toString()
                )
            )
        }

        val activityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs.toTypedArray())
        activity.startActivity(intent, activityOptionsCompat.toBundle())
    }

    val TAG: String

    override fun getPageName(): String {
        return TAG
    }

    fun openPdf(key: String) {
        // A detached fragment has no activity to open the file with, so the request is neither
        // tracked nor handled.
        if (isAdded) {
            val activity =
                activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
            ChatEventTracker.trackEventWithMetadata(
                "PDF_VIEW_REQUESTED",
                mapOf(Pair("fileName", key))
            )
            openPdfFile(activity, ChatFileUtils.getFileForKey(key))
        }
    }

    override fun setLoaderVisible(isVisible: Boolean) {
        retryLayout.setProgressBarVisibility(isVisible)
    }

}
