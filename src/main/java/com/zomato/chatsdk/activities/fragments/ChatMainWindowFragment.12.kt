package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.edition.commons.genericForm.LazyValueProvider
import com.application.edition.login.ui.fragment.ClickActionListener
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.application.zomato.eduikit.checkbox.type2.ClickDispatcher
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatFormSheetHelper
import com.zomato.chatsdk.activities.helpers.ChatMainWindowCallbacks
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindowLayoutManager
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindowScrollListener
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindowScrollStateListener
import com.zomato.chatsdk.chatuikit.chatwindow.ResetPendingScrollListener
import com.zomato.chatsdk.chatuikit.chatwindow.ScrollOnLayoutChangeListener
import com.zomato.chatsdk.chatuikit.helpers.ChatSpacingProvider
import com.zomato.chatsdk.chatuikit.helpers.UniversalAdapterSnippetHelper
import com.zomato.chatsdk.chatuikit.helpers.applyViewStyle
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatActionBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatDocumentBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatFormBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatInfoBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatMediaBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatPlaceholderVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatReferralBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatSectionHeaderVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatTextBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatTextSnippetType3VR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatVideoBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatWebViewBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.EmptySnippetVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ImageBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.JourneyMessageBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.SeparatorMessageVR
import com.zomato.chatsdk.chatuikit.rv.renderers.TypingBubbleVR
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.CustomBottomBannerSnippet
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.chatuikit.snippets.QuickPillsSnippet
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerSnippet
import com.zomato.chatsdk.notification.NotificationHelper
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.ZChatFragmentLifecycleObserver
import com.zomato.chatsdk.utils.getJumpRecentBgColor
import com.zomato.chatsdk.utils.getJumpRecentBorderColor
import com.zomato.chatsdk.utils.helpers.MqttAuthData
import com.zomato.chatsdk.utils.helpers.MqttTopicConfig
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.mqtt.SubscriptionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.utils.resolveColorInt
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalRendererInterface
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZCollapsibleButtonItemVR
import com.zomato.ui.atomiclib.utils.setBackgroundWithShape
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextViewRendererType30
import com.zomato.ui.lib.utils.rv.viewrenderer.ChatCarouselVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ChatSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSnippetVR

import java.lang.ref.WeakReference
import java.util.ArrayList

import ticketnew.android.ui.R

class ChatMainWindowFragment :
    ImagePreviewBaseFragment(),
    BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener {
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var inputLayout: FrameLayout
    private lateinit var chatWindow: ChatWindow
    private lateinit var progressBar: ProgressBar
    private lateinit var retryLayout: ChatSDKNoContentView
    private lateinit var errorStateBanner: ErrorStateBannerView
    private lateinit var errorStateBannerProgressBar: ProgressBar
    private lateinit var chatFormLayout: LinearLayout
    var viewModel: ChatSDKMainActivityVM? = null
    private var chatFormHelper: ChatFormSheetHelper? = null

    private lateinit var restartChatProgressBar: ProgressBar

    private lateinit var footerText: ZTextView
    private lateinit var newMessageLayout: LinearLayout
    private lateinit var dropDownIconLayout: LinearLayout
    private lateinit var newMessageIcon: ZIconFontTextView
    private lateinit var dropDownIcon: ZIconFontTextView
    private lateinit var quickPills: QuickPillsSnippet
    lateinit var ticketInputSnippet: TicketInputSnippet
    private lateinit var restartChatLink: ZTextView
    private lateinit var restartChatText: ZTextView
    private lateinit var flowLayout: FlowLayout

    // feedback UI variables
    private lateinit var feedbackFrame: FrameLayout
    private lateinit var feedbackProgress: FrameLayout
    private lateinit var feedbackSubmitProgressBar: ProgressBar
    private lateinit var feedbackRateView: FeedbackRateView

    private lateinit var actionText: ZTextView

    // closing banner UI
    private lateinit var restartChatBanner: FrameLayout
    private lateinit var closingBanner: LinearLayout
    private lateinit var closingText: ZTextView
    private lateinit var closingPrimaryButton: ZButton
    private lateinit var closingSecondaryButton: ZButton

    private lateinit var bottomActionBanner: BottomActionBannerSnippet
    private lateinit var customBottomBanner: CustomBottomBannerSnippet
    private lateinit var topInfoBanner: TopInfoBannerSnippet

    private lateinit var expandableBanner: ExpandableBanner
    private lateinit var lifecycleObserver: ZChatFragmentLifecycleObserver

    // Lazily created holder for the toolbar header
    private val headerHolder = lazy(LazyValueProvider(this, 8))

    private var baseMessageInputInteraction: ChatMainWindowCallbacks? = null

    private lateinit var inputSnippet: ChatInputSnippet

    private lateinit var toolbar: Toolbar

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.appbarlayout_tool_bar)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        inputLayout = view.findViewById(R.id.input_layout)
        inputSnippet = view.findViewById(R.id.input_snippet)
        ticketInputSnippet = view.findViewById(R.id.ticket_input_snippet)
        chatWindow = view.findViewById(R.id.chat_window)
        chatFormLayout = view.findViewById(R.id.chat_form)
        retryLayout = view.findViewById(R.id.retry_layout)
        progressBar = view.findViewById(R.id.progress_bar)
        errorStateBannerProgressBar = view.findViewById(R.id.error_state_banner_progress_bar)
        errorStateBanner = view.findViewById(R.id.error_state_banner)
        flowLayout = view.findViewById(R.id.restart_chat_container)
        restartChatLink = view.findViewById(R.id.restart_chat_link)
        restartChatText = view.findViewById(R.id.restart_chat_text)
        restartChatProgressBar = view.findViewById(R.id.restart_chat_progress_bar)
        newMessageLayout = view.findViewById(R.id.new_message_layout)
        footerText = view.findViewById(R.id.new_message_text_view)
        newMessageIcon = view.findViewById(R.id.new_message_icon)
        dropDownIconLayout = view.findViewById<LinearLayout>(R.id.drop_down_icon_layout)
        dropDownIcon = view.findViewById(R.id.drop_down_icon)
        quickPills = view.findViewById(R.id.quick_pills)
        feedbackFrame = view.findViewById(R.id.feedbackLayout)
        feedbackRateView = view.findViewById(R.id.feedbackRateView)
        actionText = view.findViewById(R.id.question)
        restartChatBanner = view.findViewById(R.id.restart_chat_banner)
        closingBanner = view.findViewById(R.id.closing_banner)
        closingText = view.findViewById(R.id.closing_text)
        closingPrimaryButton = view.findViewById(R.id.closing_primary_button)
        closingSecondaryButton = view.findViewById(R.id.closing_secondary_button)
        val closingButtonsContainer: FlexboxLayout = view.findViewById(R.id.closing_buttons_container)
        bottomActionBanner = view.findViewById(R.id.bottom_action_banner)
        customBottomBanner = view.findViewById(R.id.custom_bottom_banner)
        topInfoBanner = view.findViewById(R.id.topInfoBanner)
        expandableBanner = view.findViewById(R.id.top_expandable_banner)
        feedbackProgress = view.findViewById(R.id.feedback_progress)
        feedbackSubmitProgressBar = view.findViewById(R.id.feedback_submit_progress_bar)

        // Conversation setup only runs when the fragment was created with arguments. With no
        // bundle, the view model keeps whatever state it already has. A null viewModel skips the
        // call silently. The casts to MqttAuthData and MqttTopicConfig use as?, so a missing or
        // mismatched value reaches initConversation as null instead of throwing.
        if (arguments != null) {
            viewModel?.initConversation(
                arguments?.getSerializable("ARG_PAYLOAD_API_VARS"),
                arguments?.getString("ARG_CONVERSATION_ID"),
                arguments?.getString("ARG_CONVERSATION_CONTEXT"),
                arguments?.getSerializable("ARG_MQTT_AUTH_DATA") as? MqttAuthData,
                arguments?.getSerializable("ARG_USER_MQTT_CONFIG") as? MqttTopicConfig,
            )
        }

        // This must be created before the renderer block below, because that block only runs
        // inside baseMessageInputInteraction?.let. The same instance is the interaction for every
        // renderer and for the chat window.
        baseMessageInputInteraction = ChatMainWindowCallbacks(this)
        // The form helper holds the context only through a WeakReference, so it does not keep a
        // detached activity alive. If the fragment has no context here, chatFormHelper stays null.
        context?.let {
            chatFormHelper = ChatFormSheetHelper(WeakReference(it), chatFormLayout, this)
        }

        // Notifications for this conversation are cleared only when the view model already has a
        // conversationId. That means initConversation above must run first for this to take
        // effect.
        viewModel?.initData?.conversationId?.let { conversationId ->
            NotificationHelper.clearNotifications(conversationId)
        }

        // The labelled run lets a successful bind return early. The app bar is hidden only when no
        // header data could be built. That happens when ARG_CONVERSATION is absent or not a
        // ConversationResponse, when viewModel or its repository is null, or when the mapping
        // returns null.
        run header@{
            val data =
                (arguments?.getSerializable("ARG_CONVERSATION") as? ConversationResponse)
                    ?.let { conversation ->
                        viewModel?.repository?.toChatHeaderType1Data(conversation)
                    }
            if (data != null) {
                (headerHolder.value as ChatHeaderViewHolder).bind(data)
                return@header
            }

            appBarLayout.visibility = View.GONE
        }


        // All chat list setup is skipped if baseMessageInputInteraction is null. Since it is
        // assigned just above, this block runs on every call here.
        baseMessageInputInteraction?.let { messageInputInteraction ->
            chatWindow.interaction = messageInputInteraction

            // Recycler Views
            val renderers = ArrayList<UniversalRendererInterface>()
            renderers.add(ChatSectionHeaderVR())
            renderers.add(SeparatorMessageVR())
            renderers.add(ChatInfoBubbleVR(messageInputInteraction))
            renderers.add(ChatTextBubbleVR(messageInputInteraction))
            renderers.add(ChatMediaBubbleVR(messageInputInteraction))
            renderers.add(EmptySnippetVR())
            renderers.add(ChatActionBubbleVR(messageInputInteraction))
            renderers.add(ImageBubbleVR(messageInputInteraction))
            renderers.add(ChatWebViewBubbleVR(messageInputInteraction))
            renderers.add(ChatReferralBubbleVR(messageInputInteraction))
            renderers.add(ChatFormBubbleVR(messageInputInteraction))
            // This reads lifecycleObserver, a lateinit field. It must already be assigned before
            // onViewCreated, or this line throws UninitializedPropertyAccessException.
            renderers.add(ChatDocumentBubbleVR(this, lifecycleObserver, messageInputInteraction))
            renderers.add(ChatVideoBubbleVR(messageInputInteraction))
            renderers.add(V3ImageTextViewRendererType30(messageInputInteraction))

            renderers.add(GenericSeparatorVR())
            renderers.add(ZCollapsibleButtonItemVR(messageInputInteraction))

            // Typing bubble VR
            renderers.add(TypingBubbleVR())

            // Image Text Snippet Type 45
            renderers.add(
                com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextType45VR(
                    messageInputInteraction,
                ),
            )

            renderers.add(GenericSnippetVR(messageInputInteraction))
            // This is the EmptySnippetVR from the ui lib package. It is registered alongside the
            // chatuikit EmptySnippetVR added earlier, and the two are different classes.
            renderers.add(com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR())
            renderers.add(ChatCarouselVR(messageInputInteraction))
            renderers.add(ChatSnippetVR(messageInputInteraction))
            renderers.add(ChatTextSnippetType3VR(messageInputInteraction))
            renderers.add(JourneyMessageBubbleVR(messageInputInteraction))
            renderers.add(ChatPlaceholderVR(messageInputInteraction))

            // The adapter is assigned before the layout manager and decorations, because the
            // snippet helper and spacing provider below read chatWindow.chatAdapter.
            chatWindow.chatAdapter = UniversalAdapter(renderers)
            chatWindow.applyBottomSpacing(R.dimen.sushi_spacing_extra, false)

            val context: Context = chatWindow.context
            val chatWindowScrollListener = ChatWindowScrollListener(chatWindow)
            // The layout manager is given the scroll listener, so scroll callbacks go through the
            // same ChatWindow instance.
            val chatWindowLayoutManager: LinearLayoutManager =
                ChatWindowLayoutManager(context, 12, chatWindowScrollListener)

            chatWindowLayoutManager.apply {
                k0 = true
            }
            chatWindow.layoutManager = chatWindowLayoutManager

            val context1 = chatWindow.context
            val contextRef = WeakReference(context1)

            val snippetHelper =
                UniversalAdapterSnippetHelper(contextRef, chatWindow.chatAdapter)
            // This uses the same dimension as applyBottomSpacing above, so the gap between items
            // matches the bottom spacing.
            val spacing = chatWindow.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            val bgColor = ChatUiKitInitializer.getColor(chatWindow.context, R.color.color_transparent)
            val spacingDecoration =
                SnippetSpacingDecoration(
                    snippetHelper,
                    spacing,
                    bgColor,
                    chatWindow.context,
                )
            chatWindow.addItemDecoration(spacingDecoration)

            val adapter: UniversalAdapter? = chatWindow.chatAdapter
            val spacingProvider =
                adapter?.let {
                    val spacingMing = ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)
                    ChatSpacingProvider(spacingMing, it)
                }
            chatWindow.addItemDecoration(ItemDecorationWrapper(spacingProvider))

            chatWindow.addOnLayoutChangeListener(
                ScrollOnLayoutChangeListener(chatWindow)
            )

            chatWindow.addOnScrollListener(ChatWindowScrollStateListener(chatWindow))

            // The adapter listener is set before setAdapter, so the adapter already has its
            // listener when it is attached.
            chatWindow.chatAdapter?.adapterListener = chatWindow.ChatWindowAdapterListener()
            chatWindow.setAdapter(chatWindow.chatAdapter)
            chatWindow.setupSwipeToReply()

            // Any touch on the list goes to ResetPendingScrollListener, whose name indicates it
            // resets a pending scroll.
            chatWindow.setOnTouchListener(ResetPendingScrollListener(chatWindow))
        }

        // These calls reset the error banner and loading indicators to the hidden state on every
        // view creation, before any data arrives.
        updateErrorState(false, false)
        setLoading(false, false)
        retryLayout.setInteraction(NoContentRetryListener(this))
        // The spinner tint uses SRC_ATOP, so only the drawn pixels of the indeterminate drawable
        // take the accent colour and the transparent areas stay clear. If indeterminateDrawable is
        // null, no tint is applied.
        progressBar.indeterminateDrawable?.let { drawable ->
            drawable.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ChatUiKitInitializer.resolveAccentColor(context),
                    BlendModeCompat.SRC_ATOP,
                )
        }
        errorStateBannerProgressBar.indeterminateDrawable?.let { drawable ->
            drawable.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ChatUiKitInitializer.resolveAccentColor(context),
                    BlendModeCompat.SRC_ATOP,
                )
        }
        restartChatLink.setOnClickListener(ClickDispatcher(this, 6))
        newMessageLayout.applyViewStyle(
            bgColor = getJumpRecentBgColor(newMessageLayout.context),
            strokeColor = getJumpRecentBorderColor(newMessageLayout.context),
        )
        newMessageLayout.setOnClickListener(ClickActionListener(this, 4))
        // The icon colour uses the configured jump-recent title colour, and falls back to the
        // accent colour when any part of that config chain is null.
        newMessageIcon.setIconData(
            iconData = IconData("E8FE"),
            withColor = resolveColorInt(
                newMessageLayout.context,
                ChatSdkConfigs.colorConfig?.windowComponents?.jumpRecentControlColor?.titleColor
                    ?: ChatUiKitInitializer.getAccentColorData(),
            )
        )
        dropDownIconLayout.setBackgroundWithShape(
            getJumpRecentBgColor(dropDownIconLayout.context),
            ChatUiKitInitializer.getDimension(R.dimen.size_20),
            ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.corner_stroke_one),
            getJumpRecentBorderColor(dropDownIconLayout.context)
        )

        dropDownIconLayout.setOnClickListener(OnClickDispatcher(this, 7))
        // withColor is passed explicitly here, as in the new-message icon, in addition to the
        // colorData set inside IconData.
        dropDownIcon.setIconData(
            IconData(
                "E8FE",
                colorData = ColorData(co = BucketData(ColorToken.COLOR_TEXT_DEFAULT))
            ),
            withColor = resolveColorInt(
                dropDownIconLayout.context,
                ChatSdkConfigs.colorConfig?.windowComponents?.jumpRecentControlColor?.titleColor
                    ?: ChatUiKitInitializer.getAccentColorData()
            )
        )
        errorStateBanner.setInteraction(ErrorBannerListener(this))
        quickPills.setInteraction(QuickPillsActionListener(this))
        // topInfoBanner is brought to the front first, then appBarLayout. Because the last call
        // wins, the app bar ends up drawn above the banner where they overlap.
        topInfoBanner.bringToFront()
        appBarLayout.bringToFront()
        // The chat form is shown both when the session is not active and when viewModel is null,
        // because the check is != true.
        if (viewModel?.isSessionActive() != true) {
            setChatFormVisible(true)
        }

        // observers
        val lifecycleOwner = this.viewLifecycleOwner
        val lifecycleObs = lifecycleObserver
        val lifecycle = lifecycleOwner.lifecycle
        // lifecycleObserver gets only a WeakReference to the view lifecycle, so it does not keep
        // that lifecycle alive after the view is destroyed.
        lifecycleObs.lifecycleRef = WeakReference(lifecycle)
        lifecycle.addObserver(lifecycleObs)
    }

    companion object {
    }
}
