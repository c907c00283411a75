/*
 * Drives the chat screen. onCreate builds the messaging repository and view model and binds one
 * observer to each of the view model's live data. onViewCreated finds the views and sets up the
 * message list's renderers, layout manager, decorations and listeners, so almost every other
 * method needs both to have run first. Server input arrives three ways: MQTT payloads in
 * onTopicReceived, messages added or updated through addOrUpdateMessageReceived, and action lists
 * that performActions routes, by the runtime type of each action's data, to banners, sheets,
 * toasts, the input box or a send. User sends run from sendCommonMessage to sendMessage and into
 * the view model, while sendBubbleMessage rebuilds a send from a failed bubble according to its
 * type. Each banner setter keeps a flag that decides whether a visibility event is logged, and
 * then lets a view-model check force the view gone.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateErrorState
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
import com.zomato.chatsdk.activities.helpers.AttachmentClickAction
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
import com.zomato.ui.atomiclib.data.action.ActionItemData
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
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zomato.chatsdk.chatcorekit.network.response.CallActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatAlertData
import com.zomato.chatsdk.chatcorekit.network.response.ChatPopupMenuData
import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxData
import com.zomato.chatsdk.chatcorekit.network.response.DeeplinkActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ErrorStateBanner
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatcorekit.network.response.MessageClientIdActionItemData
import com.zomato.chatsdk.chatcorekit.network.response.QuickReplyPillsActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ReplyActionContent
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.network.response.SendPillMessageActionContent
import com.zomato.chatsdk.chatcorekit.network.response.TextInputActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ToastActionContent
import com.zomato.chatsdk.chatcorekit.network.response.TopBannerActionContent
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleData
import com.zomato.chatsdk.curator.ChatInputUiFactory
import com.zomato.chatsdk.utils.helpers.performDeeplinkAction
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeTapResponse
import com.zomato.chatsdk.repositories.data.SendPDFData
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.lang.reflect.Type
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.zomato.chatsdk.chatcorekit.network.response.ChatMultiItemSelectionSnippetContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatTextSnippetType3Response
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionBottomSheetComponentResponse
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.data.ChatTextSnippetType3Data
import com.zomato.chatsdk.utils.helpers.BuilderSnippetPayloadMap
import com.zomato.chatsdk.utils.helpers.ItemSelectionMap
import com.zomato.chatsdk.utils.helpers.placeholders
import com.zomato.chatsdk.utils.helpers.putComponentId
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import java.io.Serializable
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder.ChatHeaderListener
import com.zomato.chatsdk.utils.helpers.isSubscribedToAllTopics
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import android.app.Activity
import android.view.Gravity
import android.view.Menu
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import com.zomato.chatsdk.activities.TextInputBottomSheetFragmentData
import com.zomato.chatsdk.activities.TextInputBottomSheetZiaType
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.chatuikit.data.BaseBubbleRebindEvent
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.TextBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.helpers.ChatTimeFormatter
import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import com.zomato.chatsdk.init.ChatSdkProvider
import com.zomato.chatsdk.viewmodels.ChatViewModelCallback
import com.zomato.mqtt.MqttEventListener
import android.app.Dialog
import androidx.core.app.ActivityOptionsCompat
import com.application.edition.promo.bottomsheet.PromoActionHandler
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.ClickDispatcher
import com.zomato.chatsdk.activities.ExpandedImageActivity
import com.zomato.chatsdk.chatuikit.helpers.addNonNullPair
import com.zomato.chatsdk.chatuikit.snippets.BottomActionBannerData
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerData
import com.zomato.chatsdk.utils.ChatFileUtils
import com.zomato.chatsdk.utils.helpers.openPdfFile
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.network.request.BotAnswerBluePrint
import com.zomato.chatsdk.chatcorekit.network.response.BaseErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.data.JourneyResponseMessageBubbleData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.helpers.showToastIfAdded
import com.zomato.chatsdk.chatuikit.molecules.data.InputSnippetType
import com.zomato.chatsdk.repositories.data.PDFSelectData
import com.zomato.chatsdk.repositories.data.SendLocationData
import com.zomato.chatsdk.repositories.data.SendMediaData
import com.zomato.chatsdk.repositories.data.SendMessageCommonData
import com.zomato.chatsdk.viewmodels.helpers.SendMessageHelper
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.zomato.chatsdk.chatcorekit.network.response.BlueTickMessage
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.MqttMessageData
import com.zomato.chatsdk.chatcorekit.network.response.MqttTypingEvent
import com.zomato.chatsdk.chatcorekit.tracking.UnifiedChatEventsTableBuilder
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.repositories.data.SendMessageData
import com.zomato.chatsdk.utils.helpers.filterAllowedFiles
import com.zomato.chatsdk.utils.helpers.isConfigFlagEnabled
import com.zomato.chatsdk.viewmodels.helpers.LocalMediaFile
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxContent
import com.zomato.chatsdk.chatuikit.data.UploadSource
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.edition.cart.base.CaseDispatchFunction
import com.application.edition.cart.base.UiActionHandler
import com.application.edition.commons.base.CaseDispatcher
import com.application.edition.commons.base.ViewActionHandler
import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.edition.commons.bottomsheet.remindme.FragmentDispatchAction
import com.application.edition.commons.discovery.ui.DiscoveryCallback
import com.application.edition.commons.hubs.ActionDispatcher
import com.application.edition.commons.hubs.HubsActionHandler
import com.application.edition.commons.utils.MultiBranchLambda
import com.application.edition.crystal.ui.CrystalCallbackHandler
import com.application.edition.crystal.ui.CrystalFunction1Dispatcher
import com.application.edition.crystal.ui.CrystalUiAction
import com.application.edition.login.ui.activity.LoginUiCallback
import com.application.edition.login.ui.fragment.CallbackDispatcher
import com.application.edition.login.ui.fragment.FragmentCallback
import com.application.edition.promo.base.PromoCallback
import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher2
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingsCallback
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerCallback
import com.zomato.android.zcommons.dialogs.DialogActionRouter
import com.zomato.android.zcommons.dialogs.DialogCallbackRouter
import com.zomato.android.zcommons.faq.views.FaqActionObserver
import com.zomato.android.zcommons.faq.views.FaqEventObserver
import com.zomato.android.zcommons.genericForm.GenericFormResultHandler
import com.zomato.android.zcommons.genericForm.GenericFormUpdateHandler
import com.zomato.android.zcommons.genericForm.ResultDispatcher
import com.zomato.android.zcommons.genericHeaderFragmentComponents.StatusSwitchObserver
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheetObserver
import com.zomato.android.zcommons.genericbottomsheet.ObserverDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormEventObserver
import com.zomato.android.zcommons.genericformbottomsheet.ListCallbackDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.PaymentEventObserver
import com.zomato.android.zcommons.genericformbottomsheet.SheetLifecycleObserver
import com.zomato.android.zcommons.genericlisting.view.FragmentEventObserver
import com.zomato.android.zcommons.genericlisting.view.GenericListingEventObserver
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDispatcher
import com.zomato.cartkit.genericcartV2.GenericCartObserverDispatch
import com.zomato.cartkit.genericcartV2.ResultHandler
import com.zomato.chatsdk.activities.ObserverDispatcher as ChatObserverDispatcher
import com.zomato.chatsdk.activities.ChatActivityObserver
import com.zomato.chatsdk.activities.EventDispatcher2
import com.zomato.chatsdk.chatcorekit.network.response.ConversationResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.db.MessagesDB
import com.zomato.chatsdk.repositories.shared.MessageStoreImpl
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.chatsdk.curator.ChatItemCurator
import com.zomato.lifecycle.observeLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.edition.login.ui.fragment.ClickActionListener
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.google.android.flexbox.FlexboxLayout
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindowLayoutManager
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindowScrollListener
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindowScrollStateListener
import com.zomato.chatsdk.chatuikit.chatwindow.ResetPendingScrollListener
import com.zomato.chatsdk.chatuikit.chatwindow.ScrollOnLayoutChangeListener
import com.zomato.chatsdk.chatuikit.helpers.ChatSpacingProvider
import com.zomato.chatsdk.chatuikit.helpers.UniversalAdapterSnippetHelper
import com.zomato.chatsdk.chatuikit.helpers.applyViewStyle
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatActionBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.AudioRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatFormBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatInfoBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatMediaBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatPlaceholderVR
import com.zomato.chatsdk.chatuikit.rv.renderers.DocRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatSectionHeaderVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatTextBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatTextSnippetType3VR
import com.zomato.chatsdk.chatuikit.rv.renderers.AttachmentRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatWebViewBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.EmptySnippetVR
import com.zomato.chatsdk.chatuikit.rv.renderers.ImageBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.JourneyMessageBubbleVR
import com.zomato.chatsdk.chatuikit.rv.renderers.SeparatorMessageVR
import com.zomato.chatsdk.chatuikit.rv.renderers.TypingBubbleVR
import com.zomato.chatsdk.notification.NotificationHelper
import com.zomato.chatsdk.utils.getJumpRecentBgColor
import com.zomato.chatsdk.utils.getJumpRecentBorderColor
import com.zomato.chatsdk.utils.helpers.MqttAuthData
import com.zomato.chatsdk.utils.helpers.MqttTopicConfig
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.resolveColorInt
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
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
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.utils.media.MediaPickerHelper
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.chatsdk.chatcorekit.network.response.Feedback
import java.lang.ref.WeakReference
import java.util.ArrayList
import com.zomato.chatsdk.chatuikit.data.ZiaChildVisibility
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import android.util.TypedValue
import com.application.zomato.eduikit.navigation.type5.NavigationClickListener
import com.application.zomato.eduikit.imagetext.type12.IndexedConsumer
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxType
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.chatsdk.utils.helpers.ActionCallback
import androidx.recyclerview.widget.DefaultItemAnimator
import com.application.zomato.eduikit.base.callbacks.UiCallbackDispatcher
import com.zomato.android.zcommons.referralScratchCard.NewMessageCountUpdater

/**
 * Answers the base chat view, the MQTT subscription listener, the header listener, the scroll
 * listener, the media send listener and the view-model callback through the overrides below. The
 * attached activity becomes listener only if it also implements ChatMainWindowInteraction,
 * declared at the end of the class.
 */
class ChatMainWindowFragment :
    ImagePreviewBaseFragment(),
    BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener,
    ChatViewModelCallback {

    companion object {
        /** Hook for the window's notification toggle (the view model's notificationLiveData, which nothing posts). */
        @JvmStatic
        fun onToggleChanged(fragment: ChatMainWindowFragment, enabled: Boolean) {}

        /** Runs [actions] in [fragment] as generic actionables; a null list runs nothing. */
        @JvmStatic
        fun handleGenericActionable(fragment: ChatMainWindowFragment, actions: List<ActionItemData>?) =
            fragment.handleGenericActionable(actions.orEmpty())

        /** [handleGenericActionable], as the session handlers name it. */
        @JvmStatic
        fun handleActions(fragment: ChatMainWindowFragment, actions: List<ActionItemData>?) =
            handleGenericActionable(fragment, actions)
    }

    /**
     * The message list view. It is assigned in onViewCreated, and because it is lateinit, any read
     * before that throws UninitializedPropertyAccessException; that covers most methods of this
     * class.
     */
    lateinit var chatWindow: ChatWindow

    lateinit var quickPills: QuickPillsSnippet

    lateinit var restartChatBanner: FrameLayout

    lateinit var progressBar: ProgressBar

    /**
     * Created in onCreate only while the activity is neither finishing nor destroyed. Otherwise it
     * stays null, and every ?. call on it in this class is then skipped without any error.
     */
    var viewModel: ChatSDKMainActivityVM? = null

    var contentLayout: LinearLayout? = null

    /**
     * Holds whichever of ticketInputSnippet or chatInputSnippet is active. handleCustomReplyBox
     * and setupMessageInputSnippet switch it, and the media result handlers compare it with
     * ticketInputSnippet to choose the ticketing path.
     */
    var messageInputSnippet: BaseMessageInputSnippet? = null

    lateinit var ticketInputSnippet: TicketInputSnippet

    lateinit var retryLayout: ChatSDKNoContentView

    /**
     * Created once in onViewCreated and shared by the list's renderers, the chat window and the
     * input snippets. onDestroy clears its fragmentRef.
     */
    var baseMessageInputInteraction: ChatMainWindowCallbacks? = null

    var expandableBanner: ExpandableBanner? = null

    lateinit var topInfoBanner: TopInfoBannerSnippet

    lateinit var bottomActionBanner: BottomActionBannerSnippet

    lateinit var chatInputSnippet: ChatInputSnippet

    lateinit var closingBanner: ClosingBannerViewType1

    var customBottomBanner: CustomBottomBannerSnippet? = null

    /**
     * Incremented by clearErrorState and read back by getRetryCount; nothing in this class lowers
     * it again.
     */
    var pendingRequestCount = 0

    /**
     * The session status, set through updateChatStatus. Only the bot value turns on the per-action
     * upload limits, the last Zia message, the Zia rules of isBubbleActive and the failed-child
     * check of updateBotFailedState.
     */
    var issueStatusType: CreateIssueStatusType? = null

    /**
     * Set in onAttach only when the host context implements ChatMainWindowInteraction. While it is
     * null, every sheet, url, audio and media request routed through it is silently skipped.
     */
    var listener: ChatMainWindowInteraction? = null

    /** Request actions sent and not yet answered; the error banner's retry sends them again. */
    val pendingActionContents = ArrayList<RequestActionContent>()

    /**
     * The last file upload action received. In bot status its counts, media types and durations
     * replace the global ChatSdkConfigs limits in the picker and capture handlers.
     */
    var fileUploadContent: FileUploadActionContent? = null

    var flowLayout: FlowLayout? = null

    var actionText: ZTextView? = null

    lateinit var dropDownIcon: ZIconFontTextView

    var closingBannerLayout: LinearLayout? = null

    var closingText: ZTextView? = null

    var closingPrimaryButton: ZButton? = null

    var closingSecondaryButton: ZButton? = null

    var iconTextView: ZIconFontTextView? = null

    /**
     * The JvmName gives the generated setter a different JVM name, because
     * setQuickPillsVisible(boolean) would otherwise clash with the function of the same signature
     * declared below.
     */
    @set:JvmName("setQuickPillsVisibleValue") var quickPillsVisible = false

    /**
     * Renamed for the same reason: the generated setter would clash with the
     * setRestartChatBannerVisible(Boolean) function.
     */
    @set:JvmName("setRestartChatBannerVisibleValue") var isRestartChatBannerVisible = false

    /**
     * Renamed so its generated setter does not clash with setExpandableBannerVisible(Boolean).
     */
    @set:JvmName("setExpandableBannerVisibleValue") var expandableBannerVisible = false

    /**
     * Renamed so its setter does not clash with setBottomBannerVisible(Boolean).
     * updateInputSnippet reads it to choose the list's bottom spacing.
     */
    @set:JvmName("setBottomBannerVisibleValue") var bottomBannerVisible = false

    /**
     * Renamed so its setter does not clash with setClosingBannerVisible(Boolean).
     */
    @set:JvmName("setClosingBannerVisibleValue") var closingBannerVisible = false

    /**
     * Changed only when setActionableBannerVisible is called with shouldSet true. It is the value
     * that call compares against when deciding whether to log an event.
     */
    var actionableBannerShown = false

    /**
     * While true, sendMessage queues messages together with the view model's message list instead
     * of sending each one, and ticketing sends take the view-model media path instead of the send
     * helper.
     */
    var arePillsShown = false

    var faqAction = false

    var isChatHistoryLoaded = false

    /**
     * Renamed so its setter does not clash with setFeedbackVisible(Boolean). setFeedbackVisible
     * itself tracks isCsatBannerVisible, not this flag.
     */
    @set:JvmName("setFeedbackVisibleValue") var isFeedbackVisible = false

    /** Set while a session restart is retried; a successful restart clears it. */
    var isRetryInProgress = false

    var isTypingVisible = false

    var isInputDisabled = false

    var isViewCreated = false

    var newMessageTextView: ZTextView? = null

    /**
     * Shown and hidden through setErrorBannerVisible, which lets canShowErrorBanner override the
     * requested state.
     */
    lateinit var errorStateBanner: ErrorStateBannerView

    var restartChatLayout: LinearLayout? = null

    var restartChatText: ZTextView? = null

    lateinit var restartChatProgressBar: ProgressBar

    lateinit var restartChatLink: ZTextView

    lateinit var errorStateBannerProgressBar: ProgressBar

    var feedbackFrame: FrameLayout? = null

    lateinit var feedbackRateView: FeedbackRateView

    var feedbackProgress: FrameLayout? = null

    lateinit var feedbackSubmitProgressBar: ProgressBar

    var bannerContainer: LinearLayout? = null

    lateinit var inputLayout: FrameLayout

    var toolbar: Toolbar? = null

    /**
     * The getter is renamed because the getAppBarLayout() override below has the same JVM
     * signature; that override returns this field.
     */
    @get:JvmName("getAppBarLayoutValue") lateinit var appBarLayout: AppBarLayout

    var interactiveChildData: ZiaInteractiveChildData? = null

    /**
     * Built in onViewCreated only when a context is available. handleFormBottomSheet collapses it,
     * and setChatFormVisible shows the form layout only while it is expanded.
     */
    var chatFormHelper: ChatFormSheetHelper? = null

    /**
     * Built on first use from the fragment's header view. It must not be read before onCreateView
     * returns, or requireView throws.
     */
    val headerHolder: ChatHeaderViewHolder by lazy {
        // R.id.header_container is looked up on the fragment's root view, and the fragment itself
        // is passed in as the header listener.
        ChatHeaderViewHolder(requireView().findViewById(R.id.header_container), this)
    }

    val pendingItems = arrayListOf<Any>()

    /**
     * A fresh random id for each fragment instance. It is sent as the category of the loader
     * visibility events, so both events of one window carry the same value.
     */
    val sessionId: String = UUID.randomUUID().toString()

    /**
     * Given to AudioRenderer and registered on the view lifecycle at the end of onViewCreated,
     * together with a weak reference to that lifecycle.
     */
    val lifecycleObserver = ZChatFragmentLifecycleObserver()

    /**
     * Only a button whose action is a ChatBaseAction is acted on, as a one-item generic
     * actionable; any other action type is ignored.
     */
    val closingBannerListener = object : ClosingBannerViewType1.ClosingBannerInteraction {
        override fun onButtonClicked(button: ActionableButton) {
            (button.action as? ChatBaseAction)?.let { action ->
                handleGenericActionable(listOf(action))
            }
        }
    }

    /**
     * Lazy because requireContext throws before the fragment is attached. onCreateView uses its
     * own inflater parameter rather than this property.
     */
    val inflater: LayoutInflater by lazy {
        LayoutInflater.from(requireContext())
    }

    val fragmentName = "ChatMainWindowFragment"

    /**
     * Every generic action list goes through performActions tagged GENERIC_ACTIONABLE. The
     * companion wrappers, the MQTT payloads and the tap responses all end here.
     */
    fun handleGenericActionable(actions: List<ActionItemData>) {
        performActions(actions, ActionOrigin.GENERIC_ACTIONABLE)
    }

    /**
     * Shows or removes the connectivity error banner and reports the change. The banner lives in
     * the view model's error banner map under key 100, the same key that removeBanner uses below.
     */
    fun updateConnectivityBanner(show: Boolean) {
        // Whether the banner existed before this call. Comparing it with show at the end is what
        // limits the tracking and the resend to real changes.
        val oldVisible = viewModel?.errorBannerVm?.banners?.get(100) != null
        // Connectivity is read from the active network. Any exception during the check is logged
        // and treated as offline.
        var isConnected: Boolean = try {
            val connectivityManager = ChatSdkGlobals.app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            false
        }
        // Showing the banner first marks the view model inactive.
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
        // The view model is told the network is back only when the banner is shown while a network
        // is present.
        if (show && isConnected) viewModel?.onNetworkRestored()
        // Runs only on a change. Example: the banner was present and show is now false, so failed
        // messages are resent and CONNECTIVITY_BANNER_GONE is sent; a second identical call does
        // neither.
        if (oldVisible != show) {
            if (!show) sendFailedMessages()

            val builder = ChatEventTracker.createUnifiedEventsBuilder().apply {
                eventName = if (show) "CONNECTIVITY_BANNER_VISIBLE" else "CONNECTIVITY_BANNER_GONE"
                // isOnline goes into the metadata as the string "true" or "false".
                metadata = ChatJumboEventMetadata(isOnline = if (isConnected) "true" else "false").build(null)
            }
            ChatEventTracker.sendTable(table = builder)
        }
    }

    /**
     * The keyboard is hidden before the host opens the url. Without a host the url is not opened
     * at all.
     */
    fun openUrl(url: String, title: String? = null, requestCode: Int? = null) {
        val currentContext = context
        activity?.let { ChatViewUtils.hideKeyboard(it, currentContext) }
        listener?.openUrl(url, title, requestCode)
    }

    fun sendFailedMessages() {
        // Retries every failed bubble currently in the window, with no new message attached.
        viewModel?.retryFailedMessages(chatWindow.failedMessages, null)
    }

    override fun clearErrorState() {
        // Does no view work. It only counts calls, which getRetryCount then reports.
        pendingRequestCount++
    }

    /**
     * Null until the view model exists and has init data.
     */
    val conversationId: String? get() = viewModel?.initData?.conversationId

    override fun hideLoader() {
        setLoaderVisibility(View.GONE)
    }

    fun showLoader(show: Boolean) {
        setLoaderVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /** The payload token observer switches loading off through this, with no error thrown. */
    fun setLoadingState(isLoading: Boolean) = setLoading(isLoading, false)

    /**
     * Events fire only on an actual change. Example: GONE while already GONE does nothing, and
     * VISIBLE afterwards logs CHAT_WINDOW_LOADER_VISIBLE with this window's sessionId.
     */
    fun setLoaderVisibility(visibility: Int) {
        progressBar.run {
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
     * Outside bot status there is no last Zia message, even when the window holds one.
     */
    val lastZiaMessage: ZiaBaseChatBubbleDataInterface? get() = if (issueStatusType == CreateIssueStatusType.bot) chatWindow.lastZiaMessage else null

    /**
     * Both branches assign isVisible. The branch only decides whether a QUICK_PILLS event is
     * logged, carrying the pills data as JSON when showing.
     */
    fun setQuickPillsVisible(isVisible: Boolean) {
        quickPillsVisible = if (quickPillsVisible != isVisible) {
            ChatEventTracker.trackEvent(if (isVisible) "QUICK_PILLS_VISIBLE" else "QUICK_PILLS_GONE",
                category = if (isVisible) quickPills.getPillsDataForJumboLog().toJson() else null)
            isVisible
        } else {
            isVisible
        }
        quickPills.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The view model can keep the pills hidden whatever was requested.
        if(viewModel?.shouldKeepPillsVisible() != true) quickPills.visibility = View.GONE
        // This check uses the requested flag, not the final visibility, so the input's own pills
        // view is hidden whenever pills were requested.
        if(quickPillsVisible) messageInputSnippet?.pillsView?.visibility = View.GONE
    }

    /**
     * Bot status takes the upload action's maximum, or 1 when the action gives none. Any other
     * status uses the global selectable limit.
     */
    fun getMaxUploadCount() =
            if (issueStatusType == CreateIssueStatusType.bot)
                fileUploadContent?.maxUploadCount ?: 1
            else ChatSdkConfigs.imageVideoMaxSelectable

    /**
     * Logs RESTART_CHAT_BANNER events on change and recomputes the list's bottom spacing. The same
     * shouldKeepPillsVisible check used for the quick pills can keep this banner hidden.
     */
    fun setRestartChatBannerVisible(isVisible: Boolean) {
        if (isRestartChatBannerVisible != isVisible) {
            ChatEventTracker.trackEvent(if (isVisible) "RESTART_CHAT_BANNER_VISIBLE" else "RESTART_CHAT_BANNER_GONE")
        }
        isRestartChatBannerVisible = isVisible
        restartChatBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
        updateInputSnippet(null)
        if (viewModel?.shouldKeepPillsVisible() != true) restartChatBanner.visibility = View.GONE
    }

    fun updateBotTyping(state: ChatWindowState?) {
        // Only an explicit true turns typing on. A null state or a null flag takes the removal
        // path.
        if (state?.enableBotTyping == true) {
            viewModel?.isBotTyping = true
            // If no typing bubble data is built, the view model still counts the bot as typing,
            // but no bubble is added.
            ChatDataMappers.buildTypingBubbleData()?.let { chatWindow.addTypingBubble(it) }
        } else {
            viewModel?.isBotTyping = false
            // The typing bubble is the last item of the chat list.
            if (chatWindow.isTypingIndicatorShown()) {
                // Removing lastIndex on an empty list would be invalid, so this step depends on
                // isTypingIndicatorShown being true only when the list is non-empty.
                chatWindow.universalAdapter?.items?.let { items ->
                    chatWindow.universalAdapter?.removeItem(items.lastIndex)
                }
            }
        }
    }

    fun updateSwitchParticipant(clientId: Int?, title: TextData?, chatBubbleTitle: TextData?) {
        // The client id and bubble title are kept for later outgoing messages, even when the label
        // below is removed.
        viewModel?.sendingMessageClientData = SendingMessageClientData(clientId, chatBubbleTitle?.text)
        // A null, empty or blank title removes the switch label from the input.
        if (title != null && !title.text.isNullOrBlank()) {
            messageInputSnippet?.setSwitchParticipantData(title)
        } else {
            messageInputSnippet?.removeSwitchParticipantData()
        }
    }

    fun showBottomSheetTypeV1(data: BottomSheetDataTypeV1, bubbleData: ZiaBaseChatBubbleDataInterface?, extraData: Any?) {
        // Without a host nothing is shown.
        listener?.let { listener ->
            val title = data.title
            val subtitle = data.subtitle
            // Buttons missing their data or their action are dropped. Example: three buttons, one
            // without an action, give a list of two. A null buttons list stays null rather than
            // becoming empty.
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
            // The sheet's list data is curated into snippets before being handed to the host.
            val listData = SnippetCurator2.curateListData(data.listData)
            listener.showActionInputBottomSheet(
                ActionInputBottomSheetType1Data(title, subtitle, listData, actionableButtons, data.submitAction, data.image, data.bgColor),
                bubbleData,
                extraData
            )
        }
    }

    var isTopInfoBannerVisible: Boolean = false

    /**
     * Logs the visible or gone event with the banner's id, message text and background type. A
     * missing value is logged as the string "null", from toString on null.
     */
    fun setTopInfoBannerVisibility(visible: Boolean) {
        if (isTopInfoBannerVisible != visible) {
            ChatEventTracker.trackEventWithProperties(
                if (visible) "TOP_INFO_BANNER_VISIBLE" else "TOP_INFO_BANNER_GONE",
                hashMapOf(
                    Pair("banner_id", topInfoBanner.data?.id.toString()),
                    Pair("message", topInfoBanner.data?.message?.text.toString()),
                    Pair("backgroundColor", topInfoBanner.data?.backgroundColor?.type.toString())
                )
            )
        }
        isTopInfoBannerVisible = visible
        topInfoBanner.visibility = if (visible) View.VISIBLE else View.GONE
        // The view model can keep the banner hidden regardless of the requested state
        if (viewModel?.shouldShowTopInfoBanner() != true) {
            topInfoBanner.visibility = View.GONE
        }
    }

    /**
     * Logs the received action types joined into one string, then acts on each action in order, by
     * the runtime type of its data. The first matching branch wins.
     */
    fun performActions(
        actions: List<ActionItemData>,
        actionOrigin: ActionOrigin
    ) {
        ChatEventTracker.trackEvent(
            "PERFORM_ACTIONS_RECEIVED",
            actions.map { it.actionType }.joinToString()
        )
        // One try wraps the whole loop, so an exception in one action is logged and the remaining
        // actions of the list are not run.
        try {
            actions.forEachIndexed { index, actionItemData ->

                val actionData = actionItemData.actionData
                // Request actions go to the view model together with their origin.
                if (actionData is RequestActionContent) {
                    viewModel?.handleRequestAction(actionData, actionOrigin)
                } else if (actionData is BottomSheetDataTypeV1) {
                    showBottomSheetTypeV1(actionData, null, null)
                } else if (actionData is ToastActionContent) {
                    showToastAction(actionData)
                } else if (actionData is TextInputActionContent) {
                    showTextInputSheet(actionData)
                } else if (actionData is FileUploadActionContent) {
                    handleFileUploadAction(actionData)
                } else if (actionData is ReplyActionContent) {
                    // The bottom text falls back to the configured input snippet text when the
                    // action has none.
                    messageInputSnippet?.apply {
                        setBottomText(
                            ZTextData.createFromTextData(
                                sizeType = 10,
                                textData = actionData.bottomText ?: ChatSdkConfigs.messageInputSnippetConfig?.bottomText,
                                colorId = R.color.sushi_grey_600,
                                alignment = "center"
                            )
                        )
                    }
                    // Only the status "hidden" disables the input; any other value, null included,
                    // enables it.
                    setInputBoxEnabled(actionData.status != "hidden")
                    // The reply action live data is reset once the reply action has been applied.
                    viewModel?.replyActionLiveData?.setValue(null)
                } else if (actionData is TopBannerActionContent) {
                    showTopBanner(actionData)
                } else if (actionData is CallActionContent) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(actionData.deeplink)
                    startActivity(intent)
                } else if (actionData is DeeplinkActionContent) {
                    performDeeplinkAction(actionData)
                } else if (actionData is ItemSelectionV2ChatAction) {
                    // The question id of the last Zia message is passed only in bot status.
                    listener?.onItemSelectionAction(
                        actionData,
                        if (issueStatusType == CreateIssueStatusType.bot) chatWindow.lastZiaMessageQuestionId else null,
                        conversationId
                    )
                } else if (actionData is QuickReplyPillsActionContent) {

                    renderQuickReplyPills(actionData)

                } else if (actionData is SendPillMessageActionContent) {

                    // A pill send while the session disables the send button raises the view-model
                    // flag, launches a coroutine that lowers it again, and skips only this action;
                    // later actions in the list still run.
                    if (viewModel?.sessionChannelLiveData?.value?.chatWindowState?.disableSendButton == true) {
                        viewModel?.setSendClickedWhenDisabled(true)
                        lifecycleScope.launch(
                            SendMessageExceptionHandler(CoroutineExceptionHandler.Key)
                        ) {
                            viewModel?.setSendClickedWhenDisabled(false)
                        }
                        return@forEachIndexed
                    }

                    // The action type decides how the pill's text is used; any other type sends
                    // nothing.
                    when (actionItemData.actionType) {
                        "text_message" -> {
                            actionData.inputText?.let { reply ->
                                sendCommonMessage(
                                    reply,
                                    null,
                                    actionData.pillId,
                                    actionData.metadata,
                                    actionData.associatedInternalMessageId
                                )
                            }
                        }

                        "audio" -> {
                            // The pill's text becomes the audio sheet's tag, or empty when it is
                            // absent.
                            listener?.showAudioBottomSheet(
                                ChatInputUiFactory.buildAudioBottomSheetData(),
                                actionData.inputText ?: "",
                                null,
                                actionData.pillId
                            )
                        }

                        "location" -> {
                            listener?.onTextReply(
                                actionData.inputText ?: "",
                                null,
                                actionData.pillId
                            )
                        }
                    }

                } else if (actionData is ChatAlertData) {
                    // The dialog is created only when the fragment has a context whose activity is
                    // neither finishing nor destroyed.
                    val context = context
                    val alertHandler = AlertActionHandler(actionData, this@ChatMainWindowFragment)
                    if (context != null) {
                        val activity = ViewUtils2.getActivityFromContext(context)
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            AlertDialogUtils.createAlertDialog(actionData, context, alertHandler, null, null, null)
                        }
                    }
                } else if (actionData is ChatPopupMenuData) {
                    showPopupMenu(actionData)
                } else if (actionData is FormBottomSheetData) {
                    handleFormBottomSheet(actionData, actionItemData.actionType)
                } else if (actionData is MessageClientIdActionItemData) {
                    updateSelectedBottomSheetItem(actionData)
                } else if (actionData is ErrorStateBanner) {
                    viewModel?.updateErrorStateBanner(
                        actionData.status == "visible",
                        actionData.banner
                    )
                } else if (actionData is CustomReplyBoxData) {
                    handleCustomReplyBox(actionData)
                } else if (actionData is CustomBottomBannerData) {
                    // The banner callback receives the same action data that is used to build the
                    // banner.
                    customBottomBanner?.setCallback(CustomBannerUpdateListener(this, actionData))
                    customBottomBanner?.setData(
                        ChatDataMappers.buildCustomBottomBannerSnippet(
                            actionData,
                            false
                        )
                    )
                } else {
                    // Any other type goes, with the whole item, to
                    // ClickActionEntryPoint.handleClickAction, but only while the fragment is
                    // added and its activity is alive.
                    val fragment: Fragment? = if (isAdded) this else null
                    if (fragment != null) {
                        val activity = fragment.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            com.google.android.gms.common.ClickActionEntryPoint.handleClickAction(actionItemData, activity)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ChatEventTracker.logException(ex, true)
        }
    }

    /**
     * Decides whether a bubble can still be acted on. Expired bubbles never can; Zia bubbles only
     * under the bot rules below; user bubbles only while the input is visible; bubbles of any
     * other owner always.
     */
    fun isBubbleActive(data: BaseBubbleData): Boolean {

        if (data.isExpired == true) {
            return false
        }

        if (data.owner?.ownerType == OwnerType.ZIA_SENDER) {
            // Outside bot status no Zia bubble is active.
            if (issueStatusType != CreateIssueStatusType.bot) return false
            val ttl = data.ziaBaseMetaData?.ttl
            // A ttl later than the current time makes the bubble inactive; a null ttl skips this
            // check.
            if (ttl != null && ttl > System.currentTimeMillis()) return false
            val window = chatWindow
            val associatedInternal = data.ziaBaseMetaData?.associatedParentInternalMessageId
            // The bubble stays active only if its parent is the latest Zia bubble in the list
            var isParentLatest = false
            val adapter = window.universalAdapter
            if (adapter != null) {
                // Walks from the end toward the start and stops at the first
                // ZiaBaseChatBubbleData. Example: if the newest Zia bubble has internal id q7 and
                // this bubble's parent is q7, it stays active; a parent of q5 makes it inactive.
                for (position in adapter.items.size downTo 0) {
                    val bubble = window.universalAdapter?.getItem(position) as? ZiaBaseChatBubbleData
                    if (bubble != null) {
                        isParentLatest = associatedInternal == bubble.internalMessageId
                        break
                    }
                }
            }
            if (!isParentLatest) {
                return false
            }
        } else if (data.owner?.ownerType == OwnerType.SENDER) {
            // A user's bubble is active only while the input layout is visible.
            if (inputLayout.visibility != View.VISIBLE) return false
        }
        return true
    }

    override fun onBackClicked() {
        // Delegates to the activity's back handling.
        activity?.onBackPressed()
    }

    private lateinit var chatFormLayout: LinearLayout

    /**
     * Read by updateInputSnippet: being offline without isInputAllowed counts as a disabled screen
     * when the bottom spacing is chosen.
     */
    var isOnline: Boolean = true

    /**
     * Set by handleFormBottomSheet and setChatFormVisible, and returned by hasPendingScroll.
     */
    private var chatFormShown = false

    private var isErrorBannerVisible = false

    private var isErrorBannerProgressVisible = false

    /**
     * Turns the custom data of an API tap response into a DynamicNodeTapResponse and applies it:
     * session first, then actions, then messages. Each outcome logs one support event.
     */
    fun handleCustomDataForApiCallOnTapResponse(
        customData: Any?,
        internalMessageId: String?
    ) {
        if (customData != null) {
            // Converting through a JSON tree lets an object or map of any shape be parsed into the
            // typed response. A value that is not a JSON object throws, and the exception is
            // caught and logged.
            val apiResponseType: Type = object : TypeToken<DynamicNodeTapResponse?>() {}.type
            val response = try {
                val gson: Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT")
                gson.fromJson<DynamicNodeTapResponse?>(
                    gson.toJsonTree(customData).asJsonObject,
                    apiResponseType
                )
            } catch (ex: Exception) {
                ChatEventTracker.logException(ex, addCommonKeys = true)
                null
            }
            if (response != null) {
                // The internal ids of the returned messages are what findDynamicNode searches to
                // fill in the page, journey variable and message id of the event.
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
                        pageId = viewModel?.repository?.dynamicNodeHelper?.findDynamicNode(internalMessageIds)?.second?.pageId
                        journeyVariableId = viewModel?.repository?.dynamicNodeHelper?.findDynamicNode(internalMessageIds)?.second?.journeyVariableId
                        messageId = viewModel?.repository?.dynamicNodeHelper?.findDynamicNode(internalMessageIds)?.first
                    }
                )
                // The session is applied first, then the actions, then each message, with every
                // message honouring its own display delay.
                response.session?.let { response ->
                    viewModel?.updateSession(response)
                }
                response.actions?.let { list ->
                    handleGenericActionable(this, list)
                }

                response.messages?.forEach { message -> addOrUpdateMessageReceivedWithDelay(message) }

                // With an internal id, the tapped message gets the response's internal id and
                // timestamp and the method returns. A parsed response without one falls through
                // and also logs UNABLE_TO_PARSE_CUSTOM_DATA.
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
        // Reached only when the custom data is null.
        ChatEventTracker.sendTable(
            "one_support_events",
            ChatEventTracker.createSupportEventsBuilder().apply { eventName = "CUSTOM_DATA_NOT_FOUND" }
        )
    }

    /**
     * The flag keeps the requested state, while canShowErrorBanner can still force the view gone.
     */
    private fun setErrorBannerVisible(visible: Boolean) {
        isErrorBannerVisible = visible
        errorStateBanner.visibility = if (visible) View.VISIBLE else View.GONE
        if (viewModel?.canShowErrorBanner() != true) {
            errorStateBanner.visibility = View.GONE
        }
    }

    /** The banner's retry tap (key 50) hides the banner before the failed messages are resent. */
    fun dismissErrorBanner() = setErrorBannerVisible(false)

    /**
     * Stores the action for the later bot-mode limits, then opens the gallery picker when the
     * upload method is "gallery" and the camera for any other value.
     */
    private fun handleFileUploadAction(content: FileUploadActionContent) {
        fileUploadContent = content
        // Missing counts default to 1, so an action that gives no counts allows exactly one item.
        val minUploadCount = content.minUploadCount ?: 1
        val maxUploadCount = content.maxUploadCount ?: 1
        if (content.uploadMethod == "gallery") {
            // Media types fall back to the library config and durations to the default limits when
            // the action leaves them out. pillId is passed as focusedIndex.
            startGalleryPick(
                minUploadCount,
                maxUploadCount,
                focusedIndex = fileUploadContent?.pillId,
                chooseType = ChatMediaUtils.getMediaChooseType(
                    fileUploadContent?.mediaTypes ?: ChatSdkConfigs.libraryConfig.allowedMediaTypes
                ),
                maxLength = fileUploadContent?.maxDuration ?: ChatSdkConfigs.defaultMaxMediaDuration,
                minLength = fileUploadContent?.minDuration ?: ChatSdkConfigs.defaultMinMediaDuration
            )
        } else {
            // The camera path falls back to the camera config's media types. pillId is passed as
            // selectionLimit.
            startCapture(
                maxUploadCount,
                selectionLimit = fileUploadContent?.pillId,
                chooseType = ChatMediaUtils.getMediaChooseType(
                    fileUploadContent?.mediaTypes ?: ChatSdkConfigs.cameraConfig.allowedMediaTypes
                ),
                videoMaxDuration = fileUploadContent?.maxDuration ?: ChatSdkConfigs.defaultMaxMediaDuration,
                videoMinDuration = fileUploadContent?.minDuration ?: ChatSdkConfigs.defaultMinMediaDuration
            )
        }
    }

    /**
     * Same pattern as setErrorBannerVisible, applied to the banner's progress bar.
     */
    private fun setErrorBannerProgressVisible(visible: Boolean) {
        isErrorBannerProgressVisible = visible
        errorStateBannerProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
        if (viewModel?.canShowErrorBanner() != true) {
            errorStateBannerProgressBar.visibility = View.GONE
        }
    }

    override fun sendPdf(pdfData: SendPDFData) {
        // A missing message is sent as an empty string; the other common fields pass through as
        // given, or null when absent.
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
        // Only actions of type input_selection_sheet use the inline form review; any other type
        // opens the host's full form bottom sheet.
        if (onActiveSheetName == "input_selection_sheet") {
            chatFormHelper?.isExpanded = false
            chatFormShown = data.status == "visible"
            if (chatFormShown) {
                // The same associated message as the active form counts as a repeat and is
                // ignored, so the review opens once per message.
                if (viewModel?.activeFormMessageId == data.associatedMessageId) return
                viewModel?.activeFormMessageId = data.associatedMessageId
                listener?.showFormReview(data)
            } else {
                // Hiding clears the active id, so the same message can open its review again
                // later.
                viewModel?.activeFormMessageId = null
                setChatFormVisible(false)
            }
        } else {
            listener?.showFormBottomSheet(data)
        }
    }

    override fun showRetryButton(isConnected: Boolean, isServerAlive: Boolean) {
        // Delegates to the base implementation unchanged.
        super.showRetryButton(isConnected, isServerAlive)
    }

    /**
     * Submits a form filled in inside the chat. It finds the interactive item of the current
     * dynamic node whose id matches the submitted snippet, rewrites that item's shown text and raw
     * JSON from placeholders, builds the request map and sends it through the view model.
     */
    fun submitForm(
        formData: ZiaBaseChatBubbleDataInterface?,
        submitFormData: Serializable?,
    ) {
        // The current dynamic node's metadata; without it nothing is submitted.
        val interactiveMeta = viewModel?.repository?.dynamicNodeStore?.getCurrentDynamicNode(null)?.second
        // Pairs the context with the view model so both can reach submitFormResponse; null when no
        // view model exists.
        val chatWindowTemplateData = viewModel?.let {
            Pair(context, it)
        }
        if (chatWindowTemplateData != null) {
            val conversationId = chatWindowTemplateData.second.initData?.conversationId
            val internalMessageId = formData?.internalMessageId
            if (interactiveMeta != null) {
                interactiveMeta.items?.forEach { interactiveInfo ->
                    val currentId =
                        (interactiveInfo.snippetData as? Identifiable)?.id
                    // Matches on a non-empty id that is equal on both sides; an empty or missing
                    // id never matches.
                    if (currentId?.isNotEmpty() == true && currentId == (submitFormData as? Identifiable)?.id) {
                        val interactiveInputData = interactiveInfo.formData
                        val restaurantFormSnippetData = interactiveInputData?.snippetData
                        // used to send additional data to the api.
                        var additionalPayload: String? = ""
                        // A new unique id for each submission, which is also put into the map as
                        // messageId.
                        var messageId = ChatMediaUtils.generateUniqueId()
                        var clickableDataAfterUpdate: ApiCallActionData? =
                            null
                        // Text rewriting applies only when the item's form data holds a
                        // ChatTextSnippetType3Response.
                        if (interactiveInputData != null &&
                            restaurantFormSnippetData is ChatTextSnippetType3Response
                        ) {
                            val nonEditableTextData =
                                restaurantFormSnippetData.titleData
                            val nonEditableOldText = nonEditableTextData?.text
                            if (interactiveInfo.snippetData is ChatTextSnippetType3Response) {
                                var finalModifiedText: String? = nonEditableOldText
                                // Fills the placeholders in the title template; only ${title} has
                                // a value here, taken from the item's own title. Example: "Booked
                                // ${title}" with the title "Table for 2" becomes "Booked Table for
                                // 2".
                                for (placeHolder in placeholders) {
                                    if (finalModifiedText?.contains(placeHolder) == true) {
                                        val currentPlaceHolderValue = when (placeHolder) {
                                            "\${title}" ->
                                                (interactiveInfo.snippetData as? ChatTextSnippetType3Response)?.titleData?.text
                                            else -> null
                                        }
                                        if (currentPlaceHolderValue != null) {
                                            finalModifiedText = finalModifiedText.replace(
                                                placeHolder,
                                                currentPlaceHolderValue,
                                                false
                                            )
                                        }
                                    }
                                }
                                // The form's shown title is changed in place.
                                nonEditableTextData?.text = finalModifiedText
                                // modifying form data rawJSON data as well
                                if (nonEditableOldText != null && finalModifiedText != null) {
                                    // Every occurrence of the old title in the raw form JSON is
                                    // replaced as well, so the JSON that is sent matches the shown
                                    // text.
                                    interactiveInfo.formDataRawJSON =
                                        interactiveInfo.formDataRawJSON?.replace(
                                            nonEditableOldText,
                                            finalModifiedText,
                                            false
                                        )
                                }
                            } else if (
                                interactiveInfo.snippetData is ItemSelectionBottomSheetComponentResponse
                            ) {
                                val bottomSheetResponseData =
                                    interactiveInfo.snippetData as? ItemSelectionBottomSheetComponentResponse
                                // The preview component's title is used only when the template
                                // contains ${message}; otherwise the text starts empty.
                                val previewText =
                                    if (nonEditableOldText?.contains("\${message}") == true) {
                                        (
                                            (
                                                bottomSheetResponseData?.previewComponent?.snippetData as?
                                                    ChatTextSnippetType3Response
                                                )?.titleData?.text
                                        ) ?: ""
                                    } else {
                                        ""
                                    }
                                var finalModifiedText: String = previewText
                                val bottomSheetListData =
                                    bottomSheetResponseData?.bottomSheetComponent?.listData
                                val bottomSheetListSize = bottomSheetListData?.size ?: 0
                                // A non-empty sheet list puts a blank line between the preview
                                // text and the selected items.
                                val isOtherBubbleExists = bottomSheetListSize > 0
                                if (isOtherBubbleExists) {
                                    finalModifiedText = finalModifiedText + "\n\n"
                                }
                                bottomSheetListData?.forEach { currentListData ->
                                    when (
                                        val snippetData =
                                            currentListData.snippetData
                                    ) {
                                        is ChatMultiItemSelectionSnippetContent -> {
                                            // The per-item template is the title template with
                                            // ${message} removed.
                                            var previewOldText: String? =
                                                nonEditableOldText?.replace(
                                                    "\${message}",
                                                    "",
                                                    false
                                                )
                                            val allItemSubmitList =
                                                mutableListOf<String>()
                                            // Builds one text per section from the items whose
                                            // count is above 0, joined with ", ", then joins the
                                            // section texts the same way. Example: the template
                                            // "${stepper_count} x ${title}" with Tea 2, Cake 0 and
                                            // Bun 1 gives "2 x Tea, 1 x Bun".
                                            snippetData.sections?.forEachIndexed { i, section ->
                                                val sectionText = mutableListOf<String>()
                                                section?.items?.forEachIndexed { j, item ->
                                                    if ((item?.updatedCount ?: 0) > 0) {
                                                        // Each counted item starts from the template;
                                                        // ${title} takes the item's title and
                                                        // ${stepper_count} its count.
                                                        var modifiedText: String? =
                                                            previewOldText
                                                        for (placeHolder in placeholders) {
                                                            if (modifiedText?.contains(
                                                                    placeHolder
                                                                ) == true
                                                            ) {
                                                                val currentPlaceHolderValue =
                                                                    when (placeHolder) {
                                                                        "\${title}" -> item?.title?.text
                                                                        "\${stepper_count}" -> item?.updatedCount?.toString()
                                                                        else -> null
                                                                    }
                                                                if (currentPlaceHolderValue != null) {
                                                                    modifiedText =
                                                                        modifiedText.replace(
                                                                            placeHolder,
                                                                            currentPlaceHolderValue,
                                                                            false
                                                                        )
                                                                }
                                                            }
                                                        }
                                                        modifiedText?.let { sectionText.add(it) }
                                                    }
                                                    if (sectionText.isNotEmpty()) {
                                                        // the section's text is added once its last item is reached
                                                        if (j == (section?.items?.size ?: 0) - 1) {
                                                            // A section's text is added once the loop reaches
                                                            // the section's last item, whatever that item's own
                                                            // count, provided an earlier item produced text.
                                                            allItemSubmitList.add(
                                                                sectionText.joinToString()
                                                            )
                                                        }
                                                    }
                                                }
                                                // At the last section, the collected texts are
                                                // appended to the preview text.
                                                if (i == (snippetData.sections?.size ?: 0) - 1) {
                                                    finalModifiedText =
                                                        "${finalModifiedText.orEmpty()}${allItemSubmitList.joinToString()}"
                                                }
                                            }
                                        }
                                    }
                                }
                                nonEditableTextData?.text = finalModifiedText
                                // modifying form data rawJSON data as well
                                if (nonEditableOldText != null) {
                                    // The raw JSON gets the old title replaced by the built text,
                                    // as in the text snippet case.
                                    interactiveInfo.formDataRawJSON =
                                        interactiveInfo.formDataRawJSON?.replace(
                                            nonEditableOldText,
                                            finalModifiedText,
                                            false
                                        )
                                }
                            } else {
                                // Any other snippet type clears the shown title.
                                nonEditableTextData?.text = null
                            }
                        }
                        val journeyId = interactiveMeta.journeyId
                        val pageId = interactiveMeta.pageId
                        // Insertion order is kept, so the map's entries follow the order of the
                        // steps below; only non-empty values are added.
                        val linkedHashMap = LinkedHashMap<String, String>()
                        linkedHashMap.clear()
                        if (journeyId?.isNotEmpty() == true) {
                            linkedHashMap["journey_id"] =
                                journeyId.orEmpty()
                        }
                        if (pageId?.isNotEmpty() == true) linkedHashMap["page_id"] =
                            pageId.orEmpty()
                        if (messageId?.isNotEmpty() == true) linkedHashMap["messageId"] =
                            messageId
                        if (conversationId != null) linkedHashMap["conversationId"] =
                            conversationId
                        if (internalMessageId?.isNotEmpty() == true) linkedHashMap["internal_message_id"] =
                            internalMessageId.orEmpty()
                        val jsonFormData = interactiveInfo.formDataRawJSON
                        if (jsonFormData != null) linkedHashMap["form_response"] =
                            jsonFormData
                        // Items with an id and a count above 0 are collected across every list
                        // entry and section.
                        val itemSelectionList = ArrayList<ItemSelectionMap>()
                        when (val snippetData = interactiveInfo.snippetData) {
                            is ItemSelectionBottomSheetComponentResponse -> {
                                snippetData.bottomSheetComponent?.listData?.forEach { modalData ->
                                    val multiItemSnippetData = modalData.snippetData
                                    val multiItemSnippetContent =
                                        multiItemSnippetData as? ChatMultiItemSelectionSnippetContent
                                    multiItemSnippetContent?.sections?.forEach { section ->
                                        section?.items?.forEach { item ->
                                            val itemId = item?.id
                                            val quantity = item?.updatedCount ?: 0
                                            if (itemId?.isNotEmpty() == true && quantity > 0) {
                                                val data =
                                                    ItemSelectionMap(
                                                        itemId,
                                                        quantity,
                                                        item?.title,
                                                        item?.subtitle,
                                                        item?.subtitle2,
                                                    )
                                                itemSelectionList.add(data)
                                            }
                                        }
                                    }
                                }
                                val builder =
                                    BuilderSnippetPayloadMap(
                                        "itemSelectionInput",
                                        itemSelectionList,
                                    )
                                // The selection is sent as JSON under itemSelectionInput; a null
                                // result adds no additional_payload entry.
                                additionalPayload =
                                    ChatUtils
                                        .toJson(builder)
                                if (additionalPayload != null) {
                                    linkedHashMap["additional_payload"] =
                                        additionalPayload.orEmpty()
                                }
                            }
                        }
                        // The submitted data's type decides which API action is used; without one
                        // nothing is sent.
                        when (submitFormData) {
                            is ChatTextSnippetType3Data -> {
                                // A text snippet submits through its own click action.
                                clickableDataAfterUpdate =
                                    submitFormData.clickAction?.actionData as? ApiCallActionData
                                if (clickableDataAfterUpdate != null) {
                                    putComponentId(
                                        linkedHashMap,
                                        interactiveInfo
                                    )
                                    // submitFormResponse runs only when the matched item has form
                                    // data.
                                    if (interactiveInputData != null) {
                                        chatWindowTemplateData.second.submitFormResponse(
                                            chatWindowTemplateData.first,
                                            messageId,
                                            internalMessageId,
                                            interactiveInputData,
                                            clickableDataAfterUpdate,
                                            linkedHashMap,
                                        )
                                    }
                                } else {
                                    return
                                }
                            }
                            is ItemSelectionBottomSheetComponentData -> {
                                val primaryButton =
                                    submitFormData.bottomSheetComponent?.buttons?.let {
                                        HelperUtils.getItemAt(0, it)
                                    }
                                // The preview's click action is the fallback when the first sheet
                                // button has no API action.
                                val alternativeClickData =
                                    (submitFormData.previewComponent?.snippetData as? ChatTextSnippetType3Response)?.clickAction?.actionData as? ApiCallActionData
                                clickableDataAfterUpdate =
                                    primaryButton?.buttonAction?.actionData as? ApiCallActionData
                                if (clickableDataAfterUpdate == null) {
                                    clickableDataAfterUpdate = alternativeClickData
                                }
                                if (clickableDataAfterUpdate != null) {
                                    putComponentId(
                                        linkedHashMap,
                                        interactiveInfo
                                    )
                                    if (interactiveInputData != null) {
                                        chatWindowTemplateData.second.submitFormResponse(
                                            chatWindowTemplateData.first,
                                            messageId,
                                            internalMessageId,
                                            interactiveInputData,
                                            clickableDataAfterUpdate,
                                            linkedHashMap,
                                        )
                                    }
                                } else {
                                    return
                                }
                                return
                            }
                            else -> return
                        }
                        // These returns sit inside an inline forEach, so they leave submitForm
                        // itself: only the first matching item is ever submitted.
                        return
                    }
                }
            }
        }
    }

    /**
     * While loading, the restart link gives way to a progress bar tinted with the accent color;
     * otherwise the link comes back and the progress bar is hidden.
     */
    fun setRestartChatLoading(isLoading: Boolean) {
        if (isLoading) {
            restartChatLink.visibility = View.GONE
            restartChatProgressBar.visibility = View.VISIBLE
            // tint the loader with the chat accent color
            restartChatProgressBar.indeterminateDrawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ChatUiKitInitializer.resolveAccentColor(context),
                    BlendModeCompat.SRC_ATOP,
                )
        } else {
            restartChatLink.visibility = View.VISIBLE
            restartChatProgressBar.visibility = View.GONE
        }
    }

    override fun onTopicsSubscribed(topic: Array<String>) {
        // Ignores the topic array and checks instead that the client is subscribed to every topic
        // in the init data's list.
        val vm = viewModel ?: return
        val topicList = vm.initData?.mqttTopicList()
        val isTopicsSubscribed = isSubscribedToAllTopics(vm.mqttClient, topicList)

        if(isTopicsSubscribed) {
            // Counts each full subscription. setSubscribed runs only while topicsSubscribed is
            // still false, and receives true only when the count is above 1; the first full
            // subscription, with count 1, gives false.
            vm.topicCallbackCount += 1
            vm.notifyTopicsChanged()
            val connectionInfo = vm.communicator.connectionInfo
            if(connectionInfo != null && !vm.topicsSubscribed) {
                vm.setSubscribed(vm.topicCallbackCount > 1)
            }
            vm.topicsSubscribed = true
        }
    }

    fun updateSelectedBottomSheetItem(data: MessageClientIdActionItemData?) {
        // Applies the chosen participant first, then marks the matching radio button in the stored
        // sheet data.
        updateSwitchParticipant(data?.clientId, data?.title, data?.chatBubbleTitle)
        val clientId = viewModel?.sendingMessageClientData?.clientId ?: return
        // Needs a current client id, switch participant data whose click content is a
        // BottomSheetDataTypeV1, and a list entry carrying the action's snippet id; if any piece
        // is missing, the method ends.
        val clickedData = (viewModel?.switchParticipantData?.clickAction?.content as? BottomSheetDataTypeV1) ?: return
        val cta = clickedData.listData?.firstOrNull {it.id == data?.snippetId}
        val snippetData = cta?.snippetData as? SnippetItemListResponse<*> ?: return
        // Each radio button is selected exactly when its action's client id equals the current
        // one, so a button chosen earlier is deselected.
        snippetData.itemList?.filterIsInstance<RadioButton3Data>()?.forEach { item ->
            val itemData = (item.clickAction?.actionData as? MessageClientIdActionItemData)
            itemData?.let {
                item.defaultSelected = (it.clientId == viewModel?.sendingMessageClientData?.clientId)
            }
        }
    }

    /**
     * Moves a bubble's delivery status. Failed takes precedence over read, and both are applied by
     * internal id. Otherwise the call is an acknowledgement that advances the bubble found by
     * internal id, or by messageId when there is no internal match.
     */
    fun updateMessageDeliveryStatus(
        messageId: String?,
        internalMessageId: String?,
        isRead: Boolean,
        isFailed: Boolean
    ) {
        // Failed is set without checking the bubble's current status.
        if (isFailed) {
            val nextStatus = DeliveryStatus.FAILED
            chatWindow.updateDeliveryStatusByInternalId(
                internalMessageId,
                nextStatus,
                ChatBubbleColors.getStatusIconColor(nextStatus)
            )
            return
        }
        // Read is set directly, even on a bubble not yet marked delivered.
        if (isRead) {
            val nextStatus = DeliveryStatus.READ
            chatWindow.updateDeliveryStatusByInternalId(
                internalMessageId,
                nextStatus,
                ChatBubbleColors.getStatusIconColor(nextStatus)
            )
            return
        }

        // Neither failed nor read, so this is an acknowledgement that moves a bubble one step
        // forward: sending or failed becomes sent, sent becomes delivered. Any other status is left
        // alone, so a late acknowledgement never downgrades a read bubble.
        val foundByInternal = chatWindow.findBubbleByInternalMessageId(internalMessageId)
        val internalStatus = foundByInternal?.second?.deliveryStatus
        if (foundByInternal != null) {
            when (internalStatus) {
                DeliveryStatus.SENDING, DeliveryStatus.FAILED -> {
                    val nextStatus = DeliveryStatus.SENT
                    chatWindow.updateDeliveryStatusByInternalId(
                        internalMessageId,
                        nextStatus,
                        ChatBubbleColors.getStatusIconColor(nextStatus)
                    )
                }
                DeliveryStatus.SENT -> {
                    val nextStatus = DeliveryStatus.DELIVERED
                    chatWindow.updateDeliveryStatusByInternalId(
                        internalMessageId,
                        nextStatus,
                        ChatBubbleColors.getStatusIconColor(nextStatus)
                    )
                }
                else -> {}
            }
            return
        }

        // Without an internal-id match, the message id is the only other key; a null message id
        // ends the method.
        if (messageId == null) return

        // The same one-step advance as above, keyed by message id.
        val foundByServer = chatWindow.findBubbleByMessageId(messageId)
        val serverStatus = foundByServer?.second?.deliveryStatus
        if (foundByServer != null) {
            when (serverStatus) {
                DeliveryStatus.SENDING, DeliveryStatus.FAILED -> {
                    val nextStatus = DeliveryStatus.SENT
                    chatWindow.updateDeliveryStatus(
                        messageId,
                        nextStatus,
                        ChatBubbleColors.getStatusIconColor(nextStatus)
                    )
                }
                DeliveryStatus.SENT -> {
                    val nextStatus = DeliveryStatus.DELIVERED
                    chatWindow.updateDeliveryStatus(
                        messageId,
                        nextStatus,
                        ChatBubbleColors.getStatusIconColor(nextStatus)
                    )
                }
                else -> {}
            }
            return
        }

        // A bubble still marked as failed is moved back to sent.
        val fallbackBubble = chatWindow.findBubbleByMessageId(messageId)
        if (fallbackBubble?.second?.deliveryStatus == DeliveryStatus.FAILED) {
            val nextStatus = DeliveryStatus.SENT
            chatWindow.updateDeliveryStatus(
                messageId,
                nextStatus,
                ChatBubbleColors.getStatusIconColor(nextStatus)
            )
        }
    }

    override fun hasPendingScroll(): Boolean {
        // A shown chat form counts as a pending scroll.
        return chatFormShown
    }

    /**
     * Renders the quick dynamic pills.
     * Hides it incase of empty list
     */
    fun renderQuickReplyPills(content: QuickReplyPillsActionContent) {
        // A hidden status hides the pills without looking at their data.
        if(content.status == "hidden") {
            setQuickPillsVisible(false)
            return
        }

        // Pills that fail to parse are dropped, and an empty or null result hides the bar.
        // Example: three pills with one unparsable show two.
        content.pills
            ?.mapNotNull { ChatSdkManager.parseQuickPillObject(it) }
            ?.toCollection(ArrayList())
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                quickPills.setPills(it, content.maxDisplayLines, content.shouldSetMaxWidth)
                setQuickPillsVisible(true)
            } ?: setQuickPillsVisible(false)
    }

    var isWindowReady = false

    var isInputHidden = false

    /**
     * Updates the text of an already shown message when the text in the new body differs.
     */
    fun updateEditedMessageText(internalMessageId: String, rawData: MessageBody) {
        // The cast throws unless the UI kit's provider is a ChatSdkProvider. With content updates
        // switched off, edits are ignored.
        val allowUpdates = (ChatUiKitInitializer.provider as ChatSdkProvider).contentUpdateAllowed
        if (!allowUpdates) return

        val sectionItemWithIndex = chatWindow.findBubbleByMessageId(internalMessageId)
        if (sectionItemWithIndex == null) return
        
        val listIndex = sectionItemWithIndex.first
        val bubble = sectionItemWithIndex.second
        
        // Convert raw data to BubbleData to get the new text
        val newData = viewModel?.getMessageSectionItem(rawData)
        val newBubble = newData?.chatCollectionData
        
        val oldText = (bubble as? TextBubbleDataInterface)?.text?.text
        val newText = (newBubble as? TextBubbleDataInterface)?.text?.text

        // Two null texts count as equal, so nothing is updated in that case.
        if (oldText != newText) {
            val textData = (newBubble as? TextBubbleDataInterface)?.text
            // Each bubble type is copied with the new text. Images carry the text as their
            // subtitle, and any other type gets no update.
            val updatedBubble: BaseBubbleData? = if (textData == null) null else when (bubble) {
                is AttachmentBubbleData -> bubble.copy(text = textData)
                is AudioBubbleData -> bubble.copy(text = textData)
                is DocBubbleData -> bubble.copy(text = textData)
                is ImageBubbleData -> bubble.copy(subtitle = textData)
                is TextBubbleData -> bubble.copy(text = textData)
                is WebViewBubbleData -> bubble.copy(text = textData)
                else -> null
            }

            if (updatedBubble != null) {
                // The list slot is replaced and only that position rebinds; the view model's copy
                // is then updated to match.
                chatWindow.universalAdapter?.items?.set(listIndex, updatedBubble)
                chatWindow.adapter?.notifyItemChanged(listIndex)
            }
            
            if (updatedBubble != null) {
                 viewModel?.updateMessageData(internalMessageId, updatedBubble)
            }
        }
    }

    /**
     * Removes the chat form, if one is shown, and scrolls the chat window.
     */
    override fun onScrollRequested() {
        // Runs only while the fragment is added with a live activity. The form fragment is looked
        // up by the tag ChatFormFragment among the child fragments.
        if (isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            val formFragment = childFragmentManager.findFragmentByTag("ChatFormFragment")
            if (formFragment != null) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.remove(formFragment)
                transaction.commit()
            }
            chatWindow.firstUnreadPosition = null
            chatWindow.scrollTo(ScrollType.BETTER_SMOOTH)
        }
    }

    /**
     * Retries sending a failed message bubble.
     */
    fun resendFailedMessage(data: BaseBubbleData) {
        // Bubbles that isBubbleActive rejects are not resent.
        if (isBubbleActive(data)) {
            ChatEventTracker.trackEvent("CLICKED_RESEND_FAILED_MESSAGES", data.messageId, null, null)
            
            // A primary Zia message is resent alone. A secondary one first resends the failed
            // primary messages that share its parent, then itself.
            if (data.owner?.ownerType == OwnerType.ZIA_SENDER) {
                if (data.ziaBaseMetaData?.isPrimaryZiaMessage == true) {
                    sendBubbleMessage(data)
                } else {
                    // Failed primary messages of the same parent are resent first.
                    val relatedBubbles = chatWindow.getBubblesByParentId(data.ziaBaseMetaData?.associatedParentInternalMessageId)
                    relatedBubbles?.forEach { bubble ->
                        if (bubble.ziaBaseMetaData?.isPrimaryZiaMessage == true && bubble.deliveryStatus == DeliveryStatus.FAILED) {
                            sendBubbleMessage(bubble)
                        }
                    }  
                    sendBubbleMessage(data)
                }
            } else {
                sendBubbleMessage(data)
            }
        }
    }

    /** Resends the failed bot messages of one question: the primary one first, then the others. */
    fun retryBotAssociatedMessages(primary: BaseBubbleData?, secondary: List<BaseBubbleData>) {
        primary?.let { sendBubbleMessage(it) }
        secondary.forEach { sendBubbleMessage(it) }
    }

    /**
     * Applies an update (body, internal id or timestamp) to an already shown message.
     */
    fun onMessageUpdated(clientMessageId: String, serverMessageId: String?, timestamp: Long?, uniqueData: MessageBody?) {
        // With a body, the whole bubble is replaced. Without one, only the server id and the
        // timestamp are written into the bubble found by clientMessageId.
        if (uniqueData !== null) {
             chatWindow.updateMessageData(clientMessageId, viewModel?.getMessageSectionItem(uniqueData)?.chatCollectionData)
        } else {
            if (serverMessageId != null) {
                chatWindow.findBubbleByMessageId(clientMessageId)?.second?.let {
                    it.internalMessageId = serverMessageId
                }
            }
            if (timestamp != null) {
                // The time label uses the outgoing message time color, with markdown on.
                val timeData = TextData(
                    ChatTimeFormatter.formatTime(timestamp),
                    (ChatSdkConfigs.colorConfig?.messaging?.outgoingMessage)?.timeLabelColor, isMarkdown = 1, markdownVersion = 2
                )
                chatWindow.findBubbleByMessageId(clientMessageId)?.let {
                    it.second.timeData = timeData
                    it.second.timestamp = timestamp
                    chatWindow.adapter?.notifyItemChanged(it.first, BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY)
                }
            }
        }
        (serverMessageId)?.let {
            // The view model maps the client id to the server id whenever one is given.
            viewModel?.updateInternalMessageId(clientMessageId, serverMessageId)
        }
        
        // The client id is passed as messageId and the server id as internalMessageId. isFailed is
        // true only for a body whose status is "awaiting", and read is never set from here.
        if (serverMessageId != null) {
            updateMessageDeliveryStatus(
                clientMessageId,
                serverMessageId,
                false,
                uniqueData?.deliveryStatus == "awaiting"
            )
        }
        
        if (uniqueData != null)
            // Edited text is checked last, after the delivery status has been updated.
            updateEditedMessageText(clientMessageId, uniqueData)
    }

    override fun isLoaderVisible(): Boolean {
        // Reports the retry layout's progress bar, not progressBar.
        return retryLayout.getProgressBarVisibility()
    }

    /**
     * Empties the view model's message list in place when it is mutable, then sets the same list
     * again so its observers are notified. A list that is not a MutableList is left as it is but
     * still set again.
     */
    fun clearMessageList() {
        (viewModel?.messageList?.value as? MutableList<*>)?.clear()
        (viewModel?.messageList)?.setValue(viewModel?.messageList?.value)
    }

    /**
     * Enables or disables the send button based on the failed message limit and the chat window state.
     */
    fun updateSendButtonState(failedMessageCount: Int? = null) {
        // The failed-message limit defaults to 5. Example: 4 failed with a limit of 5 leaves send
        // enabled unless the session disables it; 5 failed disables it.
        val maxPossibleFailedMessagesCount = ChatSdkConfigs.messageConfig?.maxFailedMessagesCount ?: 5
        // An explicit count takes precedence over the size of the window's failed list.
        val shouldShowButton = (failedMessageCount ?: chatWindow.failedMessages.size) < maxPossibleFailedMessagesCount
        val disabledState = viewModel?.sessionChannelLiveData?.value?.chatWindowState?.disableSendButton?:false
        messageInputSnippet?.setSendButtonEnabled(shouldShowButton && !disabledState, true)
    }

    /**
     * After a failed message's action (its deletion), the send button follows the failed
     * messages left; a null count takes them from the chat window.
     */
    fun updateMessageActionState(failedMessageCount: Int?) = updateSendButtonState(failedMessageCount)

    override fun setChatHeader(headerData: ChatHeaderData) {
        // The header data is mapped to a snippet and bound to the lazily built header holder,
        // which needs the view to exist.
        val snippet = ChatDataMappers.mapHeaderData(headerData)
        headerHolder.bind(snippet)
    }

    /**
     * A timestamp update needs no view change here.
     */
    override fun onTimestampUpdated(timestamp: Long) {}

    /**
     * Displays a PopupMenu anchored to a specific view.
     */
    fun showPopupMenu(data: ChatPopupMenuData?) {
        // The anchor comes from a weak reference; once that reference is cleared, no menu is
        // shown.
        val anchorView = data?.anchorView?.get() ?: return
        val currentActivity: Activity? = if (isAdded) activity else null
        if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
             // The popup is themed with PopupMenuStyle and anchored top and end, and each item's
             // id is its index in the action list.
             val wrapper = ContextThemeWrapper(context, R.style.PopupMenuStyle)
            val popup = PopupMenu(wrapper, data.anchorView?.get(), Gravity.TOP or Gravity.END)
             data.actions?.forEachIndexed { i, item ->
                 val menuItem = popup.menu.add(Menu.NONE, i, Menu.NONE, item.label)
                 // Each item gets its own listener, which carries its action.
                 menuItem.setOnMenuItemClickListener(ChatPopupMenuItemClickListener(item, this))
             }
             popup.show()
        }
    }

    
    override fun showNoContentView() {
        // The no-content case only hides the loader.
        setLoaderVisibility(View.GONE)
    }

    /**
     * Displays the bottom sheet for Text Input request.
     */
    fun showTextInputSheet(content: TextInputActionContent) {
        val labels = content.labels
        val currentListener = listener
        // Needs both labels and a host. The question id is empty when there is no last Zia
        // message, and ttl is 0.
        if (labels != null && currentListener != null) {
            currentListener.showTextInputBottomSheet(
                TextInputBottomSheetFragmentData(
                    labels = labels,
                    buttons = content.buttons?.mapNotNull { it.buttonData },
                    ziaType = TextInputBottomSheetZiaType(
                        chatWindow.lastZiaMessageQuestionId ?: "",
                        ttl = 0L
                    )
                )
            )
            return
        }
        // Missing labels or a missing host logs this event and shows nothing.
        ChatEventTracker.trackEvent("TEXT_INPUT_ACTION_LABEL_EMPTY", null, null, null)

    }

    lateinit var appbarLayoutToolBar: Toolbar

    override fun getNoContentView(): ChatSDKNoContentView? {
        return retryLayout
    }

    fun showToastAction(bannerData: ToastActionContent) {
        // A toast action is shown as the bottom action banner; without labels, the banner is
        // hidden instead.
        val labels = bannerData.labels
        if (labels != null) {
            // The banner's click forwards the action only when it is a ChatBaseAction, tagged
            // TOAST_ACTION.
            bottomActionBanner.callback = BottomActionBannerSnippet.BottomActionBannerCallback { data ->
                val action = data as? ChatBaseAction
                action?.let { performActions(listOf(action), ActionOrigin.TOAST_ACTION) }
            }

            // Both reads take index 0, so the banner's one button pairs the first button's data
            // with the first button's action.
            val primaryButton = bannerData.buttons?.getOrNull(0)
            val secondaryButton = bannerData.buttons?.getOrNull(0)

            val data = BottomActionBannerData(
                text = labels,
                primaryButton = ActionableButton(primaryButton?.buttonData, secondaryButton?.action)
            )
            bottomActionBanner.setData(data)
            setActionableBannerVisible(true, true)
        } else {
            ChatEventTracker.trackEvent("TOAST_ACTION_LABEL_EMPTY")
            setActionableBannerVisible(false, true)
        }
    }

    fun showTopBanner(topBannerData: TopBannerActionContent) {
        // The checks run in order. A hidden status hides even a banner that has a title; a missing
        // title logs TOP_INFO_BANNER_NO_TITLE with the banner id and hides the banner; otherwise
        // the banner is filled in and shown.
        when {
            topBannerData.status == "hidden" -> {
                setTopInfoBannerVisibility(visible = false)
            }

            topBannerData.title == null -> {
                ChatEventTracker.trackEventWithMetadata(
                    "TOP_INFO_BANNER_NO_TITLE",
                    mapOf("banner_id" to topBannerData.id.toString())
                )
                setTopInfoBannerVisibility(visible = false)
                return
            }

            else -> {
                topInfoBanner.data = topBannerData.title?.let {
                    TopInfoBannerData(
                        id = topBannerData.id,
                        title = it,
                        image = topBannerData.image,
                        background = topBannerData.backgroundColor,
                        icon = topBannerData.icon
                    )
                }
                setTopInfoBannerVisibility(visible = true)
            }
        }
    }

    fun resetViewModelState() {
        // Marks the view model inactive, with no extra data.
        viewModel?.updateActiveState(isActive = false, null)
    }

    /**
     * Marks a bubble that is still sending as failed, then logs the failure together with the
     * connection state and the issue status.
     */
    fun onMessageSendFailed(internalMessageId: String) {
        val bubbleFromAdapterDetails = chatWindow.findBubbleByMessageId(internalMessageId)
        val bubble: BaseBubbleData? = bubbleFromAdapterDetails?.second
        // A bubble that is still sending is marked as failed before the failure is tracked
        val wasSending = when (bubble?.deliveryStatus) {

            DeliveryStatus.SENDING -> {
                // The color is taken for the FAILED status that the bubble is switched to below.
                val color = ChatBubbleColors.getStatusIconColor(DeliveryStatus.FAILED)
                // Configuration decides whether the failed bubble shows a left icon; when it does,
                // the icon is the code given here.
                val shouldHideLeftIcon = ChatSdkConfigs.messageInfoConfig?.shouldHideLeftIcon == true
                bubbleFromAdapterDetails?.let {
                    if (shouldHideLeftIcon) {
                        it.second.bubbleLeftIcon = null
                    } else {
                        it.second.bubbleLeftIcon = IconData("E880")
                    }
                    it.second.deliveryStatus = DeliveryStatus.FAILED
                    it.second.deliveryStatusColor = color
                    // Only that position rebinds, with the body-update payload.
                    chatWindow.adapter?.notifyItemChanged(
                        it.first,
                        BaseBubbleRebindEvent.UPDATE_MESSAGE_BODY
                    )
                }
                true

            }

            else -> false
        }

        // A bubble that is not in SENDING, for example one already sent, logs the
        // AFTER_MQTT_SUCCESS variant and is left unchanged.
        val eventName = if (wasSending) "SEND_MESSAGE_API_FAILED" else "SEND_MESSAGE_API_FAILED_AFTER_MQTT_SUCCESS"
        val internalImageId = bubble?.internalMessageId
        // Stays false when the connectivity lookup throws; the exception is logged.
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


    /**
     * A bubble with a left-icon popup shows that popup; any other tap opens the resend dialog.
     */
    fun onBubbleClicked(chatBubble: BaseBubbleData) {
        if (chatBubble.bubbleLeftIconPopUp != null) {
            ChatEventTracker.trackEvent("CLICKED_BUBBLE_LEFT_ICON", messageBubbleId = chatBubble.messageId)
            val data = chatBubble.bubbleLeftIconPopUp
            context?.let {
                val activity = ViewUtils2.getActivityFromContext(it)
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // The popup is shown only while the activity is alive.
                    AlertDialogUtils.showAlertDialog(data, it, PromoActionHandler(chatBubble, 5))
                }
            }
            return
        }

        val chatBubbleData = chatBubble
        ChatEventTracker.trackEvent("CLICKED_RETRY_FAILED_MESSAGES", messageBubbleId = chatBubbleData.messageId)
        // Holds whether the bubble is active. An active bubble gets the resend label on the
        // positive button, any other the okay label.
        val isMessageSendFailed = isBubbleActive(chatBubbleData)

        context?.let {  context ->
            val resendDialog = Dialog(context)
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
            resendDialogPositiveButton.setOnClickListener(DialogClickListener(0, chatBubbleData, resendDialog, this))

            val resendDialogNegativeButton = resendDialog.findViewById<ZButton>(R.id.resend_dialog_delete_button)
            resendDialogNegativeButton.setButtonData(ButtonData().apply {
                text = resources.getString(R.string.chat_sdk_resend_dialog_negative_button)
                color = ChatUiKitInitializer.getAccentColorData()
            })


            resendDialogNegativeButton.setOnClickListener(ClickDispatcher(chatBubbleData, 1, this, resendDialog))

            // Zia bubbles that belong to a parent get no delete button, leaving only the positive
            // button.
            if (chatBubbleData.owner?.ownerType == OwnerType.ZIA_SENDER && chatBubbleData.ziaBaseMetaData?.associatedParentInternalMessageId != null) {
                resendDialogNegativeButton.visibility = View.GONE
            }

            resendDialog.show()
        }
    }

    /**
     * Sends an interactive child's data as a reply to its parent bubble, with a new unique id, the
     * parent's ttl and a loader on the parent. Without a parent internal id, nothing is sent.
     */
    fun submitInteractiveChild(data: ZiaInteractiveChildData, parentData: ZiaBaseChatBubbleDataInterface) {
        val parent = parentData
        val parentMessageId = parent.internalMessageId
        if (parentMessageId != null) {
            val imageId = ChatMediaUtils.generateUniqueId()
            viewModel?.sendInteractiveChildData(data, parent, imageId, parentMessageId, showLoaderForCloseCurrent = true, parentTtl = parent.ttl)
        }
    }

    override fun getAppBarLayout(): AppBarLayout? {
        // Returns the lateinit field, so calling this before onViewCreated throws.
        return appBarLayout
    }

    /**
     * Opens the image viewer with a shared-element transition; nothing happens once the activity
     * is finishing or destroyed.
     */
    fun openExpandedImage(view: View?, imageUrl: String?, transitionName: String) {
        val activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed }  ?: return
        val intent = Intent(activity, ExpandedImageActivity::class.java)
        intent.putExtra("image_path", imageUrl)
        intent.putExtra("transition_name", transitionName)

        // Shared elements for the expanded image transition
        val pairs = mutableListOf<androidx.core.util.Pair<View?, String?>>()
        // The tapped view is shared under its own transition name, and each pair goes through
        // addNonNullPair.
        pairs.addNonNullPair(androidx.core.util.Pair.create(view, view?.transitionName))
        // The system bar backgrounds are shared too, under the platform's transition names for
        // them.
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

        // The input and the app bar are shared only while visible. Each falls back to its view id,
        // as a string, when it has no transition name.
        if (inputLayout.visibility == View.VISIBLE) {
            pairs.addNonNullPair(
                androidx.core.util.Pair.create<View?, String?>(
                    inputLayout,
                    inputLayout.transitionName ?: inputLayout.id.toString()
                )
            )
        }

        if (appBarLayout.visibility == View.VISIBLE && toolbar?.visibility == View.VISIBLE) {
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

    val TAG: String = "ChatMainWindowFragment"

    /**
     * The page name is the TAG constant.
     */
    override fun getPageName(): String {
        return TAG
    }

    fun openPdf(key: String) {
        // Runs only while added with a live activity: the file name is logged, then the file is
        // looked up from its key and opened.
        if (isAdded) {
            val activity =
                activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
            ChatEventTracker.trackEventWithMetadata(
                "PDF_VIEW_REQUESTED",
                mapOf(Pair("fileName", key))
            )
            activity.openPdfFile(ChatFileUtils.getFileForKey(key))
        }
    }

    override fun setLoaderVisible(isVisible: Boolean) {
        // Drives the retry layout's progress bar, not progressBar.
        retryLayout.setProgressBarVisibility(isVisible)
    }

    /**
     * Lazy, so the helper is built with this fragment on the first ticketing media send.
     */
    private val sendMessageHelper by lazy { SendMessageHelper(this) }

    override fun getRetryCount(): Int {
        // The count kept by clearErrorState.
        return pendingRequestCount
    }

    override fun markViewModelFlag() {
        // Sets the view model's flag; nothing in this class clears it.
        viewModel?.isFlagged = true
    }

    /**
     * The input's right icon: the send icon sends the text (with any queued media) unless the
     * session has sending disabled; the audio icon opens the audio recorder with the text as tag.
     * The input itself is reset by its caller.
     */
    fun onSendText(textMessage: String, data: ReplyData?, iconType: ChatInputSnippet.RightIconTypes) {
        when (iconType) {
            ChatInputSnippet.RightIconTypes.AUDIO_ICON -> listener?.showAudioBottomSheet(
                ChatInputUiFactory.buildAudioBottomSheetData(),
                textMessage,
                data,
                null
            )

            ChatInputSnippet.RightIconTypes.SEND_ICON -> {
                // As for pill messages: a disabled send raises the flag once and sends nothing.
                if (viewModel?.sessionChannelLiveData?.value?.chatWindowState?.disableSendButton == true) {
                    viewModel?.setSendClickedWhenDisabled(true)
                    lifecycleScope.launch(
                        SendMessageExceptionHandler(CoroutineExceptionHandler.Key)
                    ) {
                        viewModel?.setSendClickedWhenDisabled(false)
                    }
                    return
                }
                // A typed send carries no pill id, metadata or associated parent.
                sendCommonMessage(textMessage, data, null, null, null)
            }
        }
    }

    /** Shows or hides the new-message banner for the window's unread count. */
    fun updateNewMessageCount(count: Int) = NewMessageCountUpdater(count).invoke(this)

    /** Puts the bubble as the quoted reply above the input and opens the keyboard. */
    fun launchReplyInput(item: BaseBubbleData) {
        UiCallbackDispatcher(item, 6).invoke(this)
    }

    /**
     * Brings the items just expanded at [targetIndex] into view; when they were put above a
     * separator their block starts with a separator, so the first item is one further down.
     */
    /** The jump-to-latest tap: scrolls to the newest message; the window then hides the button. */
    fun scrollDownClicked() {
        chatWindow.scrollTo(ScrollType.BETTER_SMOOTH)
    }

    fun scrollToExpandedItems(needToAdjustByOne: Boolean, targetIndex: Int) {
        // Example: a targetIndex of 7 with the adjustment scrolls to 8, the first item after the
        // separator; without it, the scroll goes to 7.
        chatWindow.smoothScrollToPosition(if (needToAdjustByOne) targetIndex + 1 else targetIndex)
    }

    /** Gives the window back the default animator taken away while items were removed. */
    fun restoreItemAnimator() {
        // A new DefaultItemAnimator replaces whatever animator the window held.
        chatWindow.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Sends the user's text through the configured input kind; every call gets a fresh associated
     * internal id.
     */
    fun sendCommonMessage(
        message: String?,
        replyData: ReplyData?,
        pillId: Int?,
        paramsMap: java.util.HashMap<String, Any?>?,
        secondInternalAssociatedId: String?
    ) {
        val associatedInternalId = ChatMediaUtils.generateUniqueId()
        // Only the ticketing input can send queued media; any other input type goes straight to
        // sendMessage.
        if (ChatSdkConfigs.chatWindowConfig?.inputSnippetType == InputSnippetType.TICKETING.type) {
            // Without email messages allowed and without pills shown, queued media go through the
            // send helper with the text; otherwise they go through the view model.
            if (!(ChatSdkConfigs.chatWindowConfig?.allowEmailMessage == true || arePillsShown)) {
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
                    // Once the media are handed off, the view model's message list is emptied.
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

    override fun sendMedia(mediaMessageData: SendMediaData) {
        viewModel?.sendImageMessage(
            imgList = mediaMessageData.imageList,
            message = mediaMessageData.sendMessageCommonData?.message ?: "",
            replyData = mediaMessageData.sendMessageCommonData?.replyData,
            associatedParentInternalMessageId = mediaMessageData.sendMessageCommonData?.associatedParentInternalMessageId,
            pillId = mediaMessageData.sendMessageCommonData?.pillId
        )
    }

    /**
     * Applies any session found in the error, then shows at most one toast: the product message if
     * there is one, else the retry text when retry handling was asked for, else nothing.
     */
    fun showErrorResponse(
        apiErrorResponse: BaseErrorResponse?,
        needToHandleRetryLogic: Boolean
    ) {
        val sessionData = apiErrorResponse?.data?.session
        if (sessionData != null) {
            viewModel?.checkSessionOrAddToList(sessionData)
        }

        val message = apiErrorResponse?.errorObject?.productMessage

        if (message != null) {
            showToastIfAdded(message)
        } else if (needToHandleRetryLogic) {
            val message = ChatSdkGlobals.getApplicationContext().resources.getString(R.string.chat_sdk_retry_toast)
            showToastIfAdded(message)
        }
    }

    override fun getPageId(): String = "ChatMainWindowFragment"

    /**
     * Resends a failed bubble. The view model marks the bubble for refresh, the send button is
     * rechecked, and the send is then rebuilt from the bubble's own fields according to its type.
     */
    fun sendBubbleMessage(baseBubbleData: BaseBubbleData) {
        val associatedInternalId = baseBubbleData.messageId

        // Keyed by the bubble's message id.
        viewModel?.updateBubbleAndReloadWithRefreshRequired(associatedInternalId, true)

        updateSendButtonState(null)
        viewModel?.let { vm ->
            val mContext = context
            when (baseBubbleData) {
                is TextBubbleData -> {
                    if (baseBubbleData.owner?.ownerType == OwnerType.ZIA_SENDER) {
                        val secondInternalAssociatedId = baseBubbleData.ziaBaseMetaData?.associatedParentInternalMessageId
                        val ttl = baseBubbleData.ziaBaseMetaData?.ttl
                        val isPrimary = baseBubbleData.ziaBaseMetaData?.isPrimaryZiaMessage
                        // The question is only resent when the parent id, ttl and primary flag are all known
                        if (secondInternalAssociatedId != null && ttl != null && isPrimary != null) {
                            // ttl is passed as a Long. The bubble's Zia option data is passed only
                            // when it is a BotAnswerBluePrint, and null otherwise.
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
                        // A user's text is resent with the bubble's message id and reply data;
                        // missing text becomes empty.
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
                            // Missing coordinates are sent as 0.0.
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

                        // Only images still to be uploaded are resent; other network states send
                        // nothing.
                        ImageNetworkState.TO_BE_UPLOADED -> {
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
                    // Each media item's processed flag is copied into its metadata before the
                    // metadata list is sent.
                    baseBubbleData.mediaList?.let {
                        val list = ArrayList<MediaMetaData>()
                        // Entries whose mediaMetaData is null are skipped; the others keep their order.
                        it.forEach { data ->
                            data.mediaMetaData?.let { mData ->
                                mData.isProcessed = data.processed
                                mData.duration = data.mediaMetaData?.duration
                                list.add(mData)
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
                    // Audio is resent only when its metadata exists, using the bubble's recorded
                    // path.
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
                    // A document is rebuilt from the bubble's path, media data and display name,
                    // with no icon.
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
                    // formData is converted through a JSON tree into ChatSnippetResponseData; a
                    // failed conversion is logged and sends nothing.
                    val chatSnippetResponseData = baseBubbleData.formData?.let { formData ->
                        val type: Type = object : TypeToken<ChatSnippetResponseData>() {}.type
                        try {
                            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT")
                            gson.fromJson<ChatSnippetResponseData>(gson.toJsonTree(formData).asJsonObject, type)
                        } catch (ex: Exception) {
                            ChatEventTracker.logException(ex, true)
                            null
                        }
                    }

                    val associatedInternalMessageId = baseBubbleData.messageId
                    // Both the message id and the parsed data are required.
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

    var headerTextView: ZTextView? = null

    var frameContainer: FrameLayout? = null

    var topInfoBannerSnippet: TopInfoBannerSnippet? = null

    var linearContainer: LinearLayout? = null

    /**
     * Routes the message list's events to this fragment's own methods.
     */
    val actionCallback = object : ChatMessageListener {

        override fun onMessageClicked(message: ArrayList<ChatBaseAction>?) {
            super.onMessageClicked(message)
            // Message actions take the generic actionable path; a null list runs nothing.
            handleGenericActionable(this@ChatMainWindowFragment, message)
        }

        override fun onReplyClicked(replyData: ReplyData) {
            this@ChatMainWindowFragment.onReplyClicked(replyData)
        }

        override fun onScrollDown(isOldUI: Boolean) {
            this@ChatMainWindowFragment.scrollDownClicked()
        }

        override fun onEmptyAreaClick() {
            super.onEmptyAreaClick()
            this@ChatMainWindowFragment.onEmptyAreaClick()
        }
        override fun onOptionClicked(optionsData: BaseOptionsData?) {
            this@ChatMainWindowFragment.onOptionClicked(optionsData)
        }
    }

    /**
     * Takes one of three send paths: retry all failed messages with the new one attached, queue it
     * with the message list while pills are shown, or send it as a new message.
     */
    fun sendMessage(
        message: String?,
        associatedInternalId: String?,
        replyData: ReplyData?,
        pillId: Int?,
        secondInternalAssociatedId: String?,
        paramsMap: HashMap<*, *>?
    ) {
        val failedMessages = chatWindow.failedMessages
        // With failed messages present and the config flag on, the new message goes along with the
        // retry instead of being sent on its own.
        if (failedMessages.isNotEmpty() && isConfigFlagEnabled()) {
            val data = SendMessageData(message, associatedInternalId, replyData, pillId, secondInternalAssociatedId, paramsMap)
            viewModel?.retryFailedMessages(failedMessages, data)
            return
        }
        if (arePillsShown) {
            // The queued send takes the current message list, which is then emptied.
            viewModel?.sendMessageToQueue(ChatSDKMainActivityVM.toMessageList(viewModel?.messageList?.value), message, associatedInternalId, replyData, secondInternalAssociatedId, pillId)
            clearMessageList()
        } else {
            viewModel?.sendNewMessage(message, associatedInternalId, replyData, pillId, secondInternalAssociatedId, paramsMap)
        }
    }

    /**
     * Parses each MQTT payload and routes it by type. An unparsable payload has no type and falls
     * through to the unsupported event, logged with a null type.
     */
    override fun onTopicReceived(json: String?) {

        val mqttPayload = ChatUtils.fromJson(MqttMessageData::class.java, json) as MqttMessageData?
        when (mqttPayload?.type) {
            "custom" -> {
                // Custom payloads apply their messages first, each with its display delay, then
                // the session, then the actions.
                val response = mqttPayload.data as? ChatCoreResponse
                response?.let {
                    response.messages?.forEach { message ->
                        addOrUpdateMessageReceivedWithDelay(message)
                    }
                    response.session?.let { session -> viewModel?.updateSession(session) }
                    response.actions?.let { actions ->
                        handleGenericActionable(this, actions)
                    }
                }
            }
            "actions" -> {
                val actions = mqttPayload.data as? List<*>
                // Only list entries that are ChatBaseAction are kept.
                actions?.let { handleGenericActionable(this, it.filterIsInstance<ChatBaseAction>()) }
            }
            "updateMessage" -> {
                val message = mqttPayload.data as? MessageBody
                // The bubble with the payload's message id is replaced; a message without an id is
                // ignored.
                message?.messageId?.let { messageId ->
                    chatWindow.updateMessageData(
                        messageId,
                        viewModel?.getMessageSectionItem(message)?.chatCollectionData
                    )
                }
            }
            "message" -> {
                val message = mqttPayload.data as? MessageBody
                message?.let {
                    // The message is added or updated, then logged with the MQTT client id and
                    // both message ids.
                    addOrUpdateMessageReceivedWithDelay(message)
                    val builder: UnifiedChatEventsTableBuilder = ChatEventTracker.createUnifiedEventBuilder()
                    builder.eventName = "MQTT_MESSAGE_BUBBLE_RECEIVED"
                    builder.eventMetadata = ChatJumboEventMetadata(
                        mqttClientId = ChatSdkManager.getMqttInitData().mqttClientId,
                        messageId = message.messageId,
                        internalMessageId = message.internalMessageId
                    ).serialize(null)
                    ChatEventTracker.trackUnifiedEvent(unifiedEvents = builder)
                }
            }
            "session" -> {
                val session = mqttPayload.data as? ChatSessionPubSubChannel
                session?.let { viewModel?.updateSession(session) }
            }
            "typingEvents" -> {
                val event = mqttPayload.data as? MqttTypingEvent
                // Typing is shown only with the feature switched on and no quick pills visible.
                if (event != null && ChatSdkConfigs.typingFeatureEnabled && !quickPillsVisible) {
                    messageInputSnippet?.let { input ->
                        // Show typing only while the overlay view is hidden
                        if (input.overlayView?.visibility != View.VISIBLE) {
                            // Check if the event was generated by the current user
                            val isCurrentUser = ChatMediaUtils.isCurrentUserMessage(event.userId, event.clientId)
                            // If the event is not from the current user, show the typing indicator
                            if (!isCurrentUser) {
                                // A "start" event shows the indicator and an "end" event hides it;
                                // any other type does nothing.
                                if (event.type == "start") {
                                    // Start typing
                                    input.apply {

                                        // The text is the first word of the sender's name plus the
                                        // localized typing text in a regular-300 markdown span; a
                                        // null name yields the text "null".
                                        val typingTextData = TextData(
                                            "${event.name?.split(' ')?.firstOrNull()} <regular-300|${
                                                ChatSdkGlobals.applicationContext.resources.getString(
                                                    R.string.chat_sdk_is_typing
                                                )
                                            }>",
                                            isMarkdown = 1,
                                            markdownVersion = 2,
                                        )

                                        // Removing the pending hide first means only the latest
                                        // start's timeout hides the indicator. Example: starts at
                                        // 0 s and 3 s keep it shown until 3 s plus
                                        // typingIndicatorTimeout.
                                        removeCallbacks(hideTypingRunnable)

                                        typingText.setZTextData(
                                            ZTextData.createFromTextData(
                                                23,
                                                textData = typingTextData,
                                                textColorAttr = R.attr.color_text_tertiary,
                                                textColorRes = R.color.sushi_grey_600,
                                            ),
                                        )

                                        typingContainer?.visibility = View.VISIBLE

                                        // Schedule hiding the indicator after a delay
                                        postDelayed(hideTypingRunnable, typingIndicatorTimeout)
                                    }
                                } else if (event.type == "end") {
                                    // End typing
                                    input.typingContainer?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
            "blueTickMessages" -> {
                val event = mqttPayload.data as? BlueTickMessage
                // A blue tick marks the bubble with that internal id as read.
                event?.internalMessageId?.let { updateMessageDeliveryStatus(null, it, true, false) }
            }
            "callbackSession",
            "callbackUnreadMessage",
            "callbackAgainButton",
            "event" -> {
                // These payload types are ignored here
            }
            else -> ChatEventTracker.trackEvent("UNSUPPORTED_MQTT_EVENT", mqttPayload?.type)
        }
    }

    /**
     * Handles picker results; only RESULT_OK with at least one uri is processed.
     */
    override fun handleActivityResult(activity: FragmentActivity, result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intentData = result.data
            val uris = mediaPickerManager.getSelectedUris(intentData).takeIf { it.isNotEmpty() }

            if (uris != null) {
                // Files outside the configured video durations, or above the size limit, are
                // dropped.
                val filtered = activity.filterAllowedFiles(
                    uris,
                    ChatSdkConfigs.videoMinDuration,
                    ChatSdkConfigs.videoMaxDuration,
                    ChatSdkConfigs.maxFileSizeBytes
                )
                val limit = ChatSdkConfigs.imageVideoMaxSelectable
                // Calculate remaining capacity
                val alreadyAvailable = viewModel?.messageList?.value?.size ?: 0
                // Example: a limit of 10 with 7 items already queued leaves 3; five filtered files
                // then show the limit toast, and only the first 3 are kept.
                val remaining = limit - alreadyAvailable

                if (filtered.size > remaining) {
                    ChatViewUtils.showToastIfActive(
                        activity,
                        ChatSdkGlobals.applicationContext.resources.getString(R.string.limit_exceeded, limit)
                    )
                }

                val selectedPaths = filtered.take(remaining)

                val inputText = chatInputSnippet.getInputText() ?: ""
                val replyData = chatInputSnippet.replyData
                // Each kept path gets a random file id.
                val localFiles = selectedPaths.map { path ->
                    LocalMediaFile(fileId = UUID.randomUUID().toString(), localPath = path)
                }
                val pillsData = ChatMediaUtils.buildLocalMediaItems(
                    context,
                    localFiles,
                    selectedPaths.lastIndex,
                    null,
                ) as List<LocalMediaItemData>
                // The ticket input queues the items in the message list. Any other input sends the
                // first item as a PDF copied to the cache.
                if (messageInputSnippet == ticketInputSnippet) {
                    val currentItems = viewModel?.messageList?.value
                    currentItems?.addAll(pillsData)
                    viewModel?.messageList?.setValue(currentItems)
                } else {
                    val imagePath = (getListItemOrNull(0, pillsData) as LocalMediaItemData?)?.uri ?: ""
                    val resultValue = ChatMediaUtils.copyPdfToCache(imagePath)?.apply {
                        mediaType = LocalMediaType.PDF
                    }?.also { pd ->
                        pd.mediaKey = (getListItemOrNull(0, pillsData) as LocalMediaItemData?)?.fileId
                    }?.also { pd ->
                        pd.display_name = (getListItemOrNull(0, pillsData) as LocalMediaItemData?)?.fileName?.text
                    }
                    // The send uses the output path first, then the original path, then an empty
                    // string.
                    viewModel?.sendPdfMessage(PDFSelectData(resultValue?.output_image_path ?: resultValue?.image_path ?: "", resultValue, TextData(resultValue?.display_name), (getListItemOrNull(0, pillsData) as LocalMediaItemData?)?.fileIcon), inputText, null, replyData, null)
                }
                // The input is refreshed after either path.
                chatInputSnippet.refreshInputLayout()
            }
        }
    }

    override fun onFilesSelected(imagesUris: ArrayList<String>, integer: Int?) {
        // Camera captures: append the new URIs to the ticket's current media list
        if (messageInputSnippet == ticketInputSnippet) {
            // Camera captures get the CAMERA upload source.
            val currentItems = viewModel?.ticketMediaList?.value
            currentItems?.addAll(
                ChatMediaUtils.buildLocalMediaItems(
                    context,
                    imagesUris.map { LocalMediaFile(UUID.randomUUID().toString(), it) },
                    imagesUris.lastIndex,
                    UploadSource.CAMERA
                ).filterIsInstance<LocalMediaItemData>()
            )
            viewModel?.ticketMediaList?.setValue(currentItems)
        } else if (imagesUris.isNotEmpty()) {
            // Outside the ticket input, a non-empty capture goes to the host for preview. Bot
            // status applies the action's limits (the minimum is 1 otherwise), and the camera
            // config is the fallback for media types.
            listener?.onMediaSelected(
                ImagePreviewFragment.ImageSource.CAMERA,
                getMaxUploadCount(), if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.minUploadCount ?: 1 else 1, imagesUris, messageInputSnippet?.getInputText().toString(), null, integer,
                ChatMediaUtils.getMediaChooseType(
                    (if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.mediaTypes else null)
                        ?: ChatSdkConfigs.cameraConfig.allowedMediaTypes
                ),
                getMaxMediaDuration(), getMinMediaDuration()
            )
        }
    }

    /**
     * Logs the actionable banner events on change, using the banner's tag as the banner type.
     */
    fun setActionableBannerVisible(visible: Boolean, shouldSet: Boolean) {
        if (actionableBannerShown != visible) {
            val identifier = if (visible) "ACTIONABLE_BANNER_VISIBLE" else "ACTIONABLE_BANNER_GONE"
            ChatEventTracker.trackEventWithMetadata(
                identifier,
                mapOf("actionableBannerType" to (bottomActionBanner.tag as? String).toString())
            )
        }
        // With shouldSet false the view changes but the flag does not, so the next call still
        // compares against the older state.
        if (shouldSet)
            actionableBannerShown = visible
        bottomActionBanner.visibility = if (visible) View.VISIBLE else View.GONE

        // shouldShowBottomViews can keep the banner hidden.
        if (viewModel?.shouldShowBottomViews() != true)
            bottomActionBanner.visibility = View.GONE
    }

    override fun onFilesCaptured(imagesUris: ArrayList<String>, integer: Int?) {
        if (messageInputSnippet == ticketInputSnippet) {
            val currentItems = viewModel?.ticketMediaList?.value
            // A gallery item is no longer part of the selection: drop the first unselected item
            currentItems?.firstOrNull { it is LocalMediaItemData && it.uploadSource == UploadSource.GALLERY && !imagesUris.contains(it.uri) }?.let {
                // Only one unselected gallery item is removed per call. Example: queued gallery
                // items a, b and c with the new selection [a, d] remove b, keep c, then add d.
                val firstGalleryItem = it
                currentItems.remove(firstGalleryItem)
            }
            // Uris that are already queued are not added a second time.
            val newUris = imagesUris.filter { uri -> currentItems?.firstOrNull { it.uri == uri } == null }
            currentItems?.addAll(
                ChatMediaUtils.buildLocalMediaItems(
                    context,
                    newUris.map { LocalMediaFile(UUID.randomUUID().toString(), it) },
                    newUris.lastIndex,
                    UploadSource.GALLERY
                ).filterIsInstance<LocalMediaItemData>()
            )
            viewModel?.ticketMediaList?.setValue(currentItems)
        } else if (imagesUris.isNotEmpty()) {
            // Library picks go to the host the same way camera captures do, with the library
            // config as the fallback for media types.
            listener?.onMediaSelected(
                ImagePreviewFragment.ImageSource.LIBRARY,
                getMaxUploadCount(), if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.minUploadCount ?: 1 else 1, imagesUris, messageInputSnippet?.getInputText().toString(), null, integer,
                ChatMediaUtils.getMediaChooseType(
                    (if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.mediaTypes else null)
                        ?: ChatSdkConfigs.libraryConfig.allowedMediaTypes
                ),
                getMaxMediaDuration(), getMinMediaDuration()
            )
        }
    }

    fun setChatFormVisible(visible: Boolean) {
        chatFormShown = visible
        // The form layout shows only when requested and the form helper is expanded; chatFormShown
        // records the request either way.
        chatFormLayout.visibility = if (visible && chatFormHelper?.isExpanded == true) View.VISIBLE else View.GONE

        if (viewModel?.shouldShowBottomViews() != true) {
            chatFormLayout.visibility = View.GONE
        }
    }

    fun updateRightIconType(isEnabled: Boolean) {
        // Example: enabled, with audio off but voice-to-text on, shows the audio icon; disabled
        // always shows the send icon.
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
        // The attach button shows when any camera or library media type, audio, PDF or location is
        // enabled; a null config hides it.
        chatInputSnippet.setLeftButtonVisibility(
            config?.cameraConfig?.allowedMediaTypes?.isNotEmpty() == true ||
                config?.libraryConfig?.allowedMediaTypes?.isNotEmpty() == true ||
                config?.audioConfig?.isEnabled == true ||
                config?.pdfAttachmentConfig?.isEnabled == true ||
                config?.locationConfig?.isEnabled == true
        )
        val extraViewsLayout = chatInputSnippet.extraViewsLayout
        // Extra views are removed and hidden on every call, whatever the config.
        extraViewsLayout?.removeAllViews()
        extraViewsLayout?.visibility = View.GONE
        val isAudioEnabled = config?.audioConfig?.isEnabled == true
        updateRightIconType(isAudioEnabled)
    }

    /**
     * Granting the permission needs no follow-up here.
     */
    override fun onPermissionGranted() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 699 is handled here; the base class sees every result first.
        if (requestCode == 699) {
            // Result 1 refreshes through the host, and 555 applies the session returned in the
            // extras. Any other result logs CLOSED_CSAT and resets the rating.
            if (resultCode != 1) {
                if (resultCode == 555) {
                    val session = data?.getSerializableExtra("session") as? ChatSessionPubSubChannel
                    session?.let {
                        viewModel?.updateSession(it)
                    }
                } else {
                    ChatEventTracker.trackEvent("CLOSED_CSAT")
                    feedbackRateView.refreshSelectionState()
                }
            } else {
                listener?.onRefresh()
            }
            // Every handled result ends with a scroll of type NONE.
            chatWindow.scrollTo(ScrollType.NONE)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is taken as listener only when it implements the interface.
        if (context is ChatMainWindowInteraction) {
            listener = context
        }
    }


    // Chat window screen: builds the view model, observes its live data and
    // reports the window's lifecycle to the chat SDK.

    lateinit var lazyDelegate: Lazy<*>

    lateinit var windowCallback: ChatMainWindowCallbacks

    @JvmField
    var closingBanner2: LinearLayout? = null

    /**
     * Builds the repository and view model, purges old stored messages on a fresh start, and binds
     * the live data observers with the fragment as owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing is built for an activity that is finishing or destroyed, which leaves viewModel
        // null.
        activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { activity ->

            val messageStore = MessageStoreImpl()

            // Two service instances: one created for CHAT and one from the default setup.
            val chatRepo = RetrofitHelper.createService(MessagingApi::class.java, "CHAT")
            val chatPostRepo = RetrofitHelper.createDefaultService(MessagingApi::class.java) as MessagingApi

            // If getInstance returns null, a null DAO is passed to the repository.
            val repository =
                ChatSDKMainActivityRepo(
                    messageStore, chatRepo, chatPostRepo,
                    MessagesDB.getInstance(activity.applicationContext)?.messagesDao()
                )

            val chatItemCurator = ChatItemCurator(repository)

            val listener = this

            val extras = arguments

            val conversationResponse: ConversationResponse? =
                (extras?.getSerializable("ARG_CONVERSATION")) as? ConversationResponse

            val vmFactory =
                ChatSDKMainActivityVM.Factory(
                    repository, chatItemCurator, listener, conversationResponse
                )
            // ViewModelProvider returns the existing view model for this fragment when there is
            // one, so the factory and its arguments are used only on first creation.
            viewModel = ViewModelProvider(this, vmFactory)
                .get(ChatSDKMainActivityVM::class.java)
        }
        // Old messages are purged only on a fresh start, not when state is restored. Example: a
        // messageMaxCount of 24 gives a cutoff 86,400,000 ms before now.
        if (savedInstanceState == null) {
            viewModel?.let { vm ->
                // Drop stored messages older than the configured number of hours
                vm.repository.deleteMessagesBefore(
                    System.currentTimeMillis() - ChatSdkConfigs.messageMaxCount * 60 * 60 * 1000
                )
            }
        }

        // Every observer below uses the fragment, not viewLifecycleOwner, as its owner.
        viewModel?.ziaChildVisibility?.observeLiveData(this, GenericListingEventObserver(ActionDispatcher(this, 7), 2))
        viewModel?.repository?.submitResult?.observeLiveData(this, ReferralScratchCardDispatcher(FragmentCallback(this, 5), 2))
        // A send that failed marks its bubble failed, which shows its resend icon.
        viewModel?.messageLiveData?.observeLiveData(this) { if (it.second.status == com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus.ERROR) it.first?.let(::onMessageSendFailed) }
        viewModel?.uiUpdateLiveData?.observeLiveData(this, GenericFormUpdateHandler(LoginUiCallback(this, 4), 6))
        viewModel?.listUpdateLiveData?.observeLiveData(this, ListCallbackDispatcher(app.rive.runtime.kotlin.fonts.c_2(this, 5), 2))
        viewModel?.promoLiveData?.observeLiveData(this, FaqEventObserver(PromoCallback(this, 7), 5))
        viewModel?.dispatchActionLiveData?.observeLiveData(this, FaqActionObserver(FragmentDispatchAction(this, 5), 4))
        viewModel?.messagesResponseLiveData?.observeLiveData(this, PaymentEventObserver(SwitchLambda(this, 4), 2))
        viewModel?.formEventLiveData?.observeLiveData(this, GenericFormEventObserver(MultiBranchLambda(this, 7), 2))
        viewModel?.statusLiveData?.observeLiveData(this, StatusSwitchObserver(FragmentInvokeHandler(this, 0), 1))
        viewModel?.newMessagesLiveData?.observeLiveData(this, EventDispatcher2(UiActionHandler(this, 10), 1))
        viewModel?.crystalEventLiveData?.observeLiveData(this, ChatObserverDispatcher(CrystalCallbackHandler(this, 7), 1))
        viewModel?.mediaUrlLiveData?.observeLiveData(this, ResultHandler(CaseDispatchFunction(this, 7), 1))
        viewModel?.cartUpdateLiveData?.observeLiveData(this, GenericCartObserverDispatch(1, CrystalUiAction(this, 4)))
        viewModel?.notificationLiveData?.observeLiveData(this, DateRangePickerCallback(4, NotificationSettingsCallback(this, 8)))
        viewModel?.chatState?.stateLiveData?.observeLiveData(this, ChatActivityObserver(ActionDispatcher2(this, 3), 1))
        // Session channel updates go through the session channel handler.
        viewModel?.sessionChannelLiveData?.observeLiveData(this, SwitchingObserver(ChatSessionChannelHandler(this), 0))
        viewModel?.sheetEventLiveData?.observeLiveData(this, SheetLifecycleObserver(CallbackDispatcher(this, 6), 2))
        viewModel?.hubsActionLiveData?.observeLiveData(this, com.zomato.android.zcommons.genericformbottomsheet.CallbackDispatcher(HubsActionHandler(this, 3), 5))
        viewModel?.startUpErrorLiveData?.observeLiveData(this, DialogCallbackRouter(com.application.edition.commons.discovery.CaseDispatchFunction(this, 8), 5))

        viewModel?.chatEvents?.eventsLiveData?.observeLiveData(this, DialogActionRouter(app.rive.runtime.kotlin.a_2(this, 11), 5))

        viewModel?.showMoreLiveData?.observeLiveData(this, ResultDispatcher(app.rive.runtime.kotlin.d_2(this, 9), 3))
        viewModel?.payloadTokenStatus?.observeLiveData(this, FragmentEventObserver(CrystalFunction1Dispatcher(this, 4), 0))
        viewModel?.caseDispatchLiveData?.observeLiveData(this, ObserverDispatcher(CaseDispatcher(this, 8), 4))
        viewModel?.bottomSheetEventLiveData?.observeLiveData(this, BottomSheetEventObserver(app.rive.runtime.kotlin.core.c_2(this, 9), 5))
        viewModel?.formResultLiveData?.observeLiveData(this, GenericFormResultHandler(DiscoveryCallback(this, 7), 6))
        viewModel?.viewActionLiveData?.observeLiveData(this, GenericBottomSheetObserver(ViewActionHandler(this, 8), 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's result is ignored. The layout is inflated without attaching it to the
        // container, as fragments require.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_chat_main, container, false)
    }

    override fun onDestroy() {
        // The weak reference to this fragment is cleared, and the fragment is removed from the
        // MQTT client's subscription listeners when a client exists.
        baseMessageInputInteraction?.fragmentRef?.clear()
        ChatMqttManager.mqttClient?.removeSubscriptionListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resume marks the window as in the foreground, publishes the current conversation id and
        // refreshes the chat with the view lifecycle as owner.
        ChatEventTracker.trackEvent("CHAT_WINDOW_RESUME")
        viewModel?.setInBackground(false)
        ChatSdkGlobals.currentConversationId = ChatSdkManager.chatCoreData?.conversationId
        viewModel?.refreshChat("fromBackground", viewLifecycleOwner)
    }

    override fun onStop() {
        super.onStop()
        // Stop reverses what resume did and tells the view model whether the activity is
        // finishing.
        ChatEventTracker.trackEvent("CHAT_WINDOW_EXIT")
        viewModel?.setInBackground(true)
        ChatSdkGlobals.currentConversationId = null
        viewModel?.onWindowStopped(activity?.isFinishing == true)
    }

    lateinit var newMessageLayout: LinearLayout

    lateinit var dropDownIconLayout: LinearLayout

    private lateinit var newMessageIcon: ZIconFontTextView

    private lateinit var inputSnippet: ChatInputSnippet

    /**
     * Finds the views, starts the conversation from the arguments, binds the header, builds the
     * message list, then sets listeners, colors and the lifecycle observer. The lateinit views can
     * be used only after this has run.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.appbarlayout_tool_bar)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        inputLayout = view.findViewById(R.id.input_layout)
        chatInputSnippet = view.findViewById(R.id.input_snippet)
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
        newMessageTextView = view.findViewById(R.id.new_message_text_view)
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

        // The conversation starts from the payload vars, conversation id, context and MQTT data
        // held in the arguments.
        if (arguments != null) {
            viewModel?.initConversation(
                arguments?.getSerializable("ARG_PAYLOAD_API_VARS"),
                arguments?.getString("ARG_CONVERSATION_ID"),
                arguments?.getString("ARG_CONVERSATION_CONTEXT"),
                arguments?.getSerializable("ARG_MQTT_AUTH_DATA") as? MqttAuthData,
                arguments?.getSerializable("ARG_USER_MQTT_CONFIG") as? MqttTopicConfig,
            )
        }

        baseMessageInputInteraction = ChatMainWindowCallbacks(this)
        context?.let {
            chatFormHelper = ChatFormSheetHelper(WeakReference(it), chatFormLayout, this)
        }

        // Notifications for this conversation are cleared once the window opens.
        viewModel?.initData?.conversationId?.let { conversationId ->
            NotificationHelper.clearNotifications(conversationId)
        }

        run header@{
            val data =
                (arguments?.getSerializable("ARG_CONVERSATION") as? ConversationResponse)
                    ?.let { conversation ->
                        viewModel?.repository?.toChatHeaderType1Data(conversation)
                    }
            // A header built from the argument conversation is bound, and the labeled return then
            // skips hiding the app bar; without such a header the app bar is hidden.
            if (data != null) {
                (headerHolder as ChatHeaderViewHolder).bind(data)
                return@header
            }

            appBarLayout.visibility = View.GONE
        }


        // The interaction was assigned just above, so the list setup inside always runs.
        baseMessageInputInteraction?.let { messageInputInteraction ->
            chatWindow.interaction = messageInputInteraction

            // Recycler Views
            val renderers = ArrayList<ViewRenderer<*, *>>()
            // One renderer for each kind of item the list can show; the shared interaction lets
            // the bubbles call back into the fragment.
            renderers.add(ChatSectionHeaderVR())
            renderers.add(SeparatorMessageVR())
            renderers.add(ChatInfoBubbleVR(messageInputInteraction))
            renderers.add(ChatTextBubbleVR(messageInputInteraction))
            renderers.add(ChatMediaBubbleVR(messageInputInteraction))
            renderers.add(EmptySnippetVR())
            renderers.add(ChatActionBubbleVR(messageInputInteraction))
            renderers.add(ImageBubbleVR(messageInputInteraction))
            renderers.add(ChatWebViewBubbleVR(messageInputInteraction))
            renderers.add(DocRenderer(messageInputInteraction))
            renderers.add(ChatFormBubbleVR(messageInputInteraction))
            renderers.add(AudioRenderer(this, lifecycleObserver, messageInputInteraction))
            renderers.add(AttachmentRenderer(messageInputInteraction))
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
            renderers.add(com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR())
            renderers.add(ChatCarouselVR(messageInputInteraction))
            renderers.add(ChatSnippetVR(messageInputInteraction))
            renderers.add(ChatTextSnippetType3VR(messageInputInteraction))
            renderers.add(JourneyMessageBubbleVR(messageInputInteraction))
            renderers.add(ChatPlaceholderVR(messageInputInteraction))

            // The adapter is assigned before the layout manager and decorations, because the
            // snippet helper and spacing provider below read chatWindow.universalAdapter.
            chatWindow.universalAdapter = UniversalAdapter(renderers)
            // Default bottom spacing, kept until a banner or the input changes it.
            chatWindow.applyBottomSpacing(R.dimen.sushi_spacing_extra, false)

            val context: Context = chatWindow.context
            val chatWindowScrollListener = ChatWindowScrollListener(chatWindow)
            val chatWindowLayoutManager: LinearLayoutManager =
                ChatWindowLayoutManager(context, 12, LinearLayoutManager.VERTICAL, chatWindowScrollListener)

            chatWindowLayoutManager.apply {
                // Children are recycled when the layout manager is detached.
                recycleChildrenOnDetach = true
            }
            chatWindow.layoutManager = chatWindowLayoutManager

            val context1 = chatWindow.context
            val contextRef = WeakReference(context1)

            // The helper gets a weak reference to the context and the adapter; the decoration uses
            // the extra spacing on a transparent background.
            val snippetHelper =
                UniversalAdapterSnippetHelper(contextRef, chatWindow.universalAdapter)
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

            val adapter: UniversalAdapter? = chatWindow.universalAdapter
            val spacingProvider =
                adapter?.let {
                    val spacingMing = ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side)
                    ChatSpacingProvider(spacingMing, it)
                }
            // Page-side spacing is added as a second decoration, only when the adapter exists.
            spacingProvider?.let { chatWindow.addItemDecoration(ItemDecorationWrapper(it)) }

            // Layout changes, scroll state and touches each get their own listener tied to the
            // window.
            chatWindow.addOnLayoutChangeListener(
                ScrollOnLayoutChangeListener(chatWindow)
            )

            chatWindow.addOnScrollListener(ChatWindowScrollStateListener(chatWindow))

            // The data observer is registered before the adapter is attached to the list.
            chatWindow.universalAdapter?.registerAdapterDataObserver(chatWindow.ChatWindowAdapterListener())
            chatWindow.setAdapter(chatWindow.universalAdapter)
            chatWindow.setupSwipeToReply()

            chatWindow.setOnTouchListener(ResetPendingScrollListener(chatWindow))
        }

        // Starts with no error state and not loading.
        updateErrorState(false, false)
        setLoading(false, false)
        retryLayout.setInteraction(NoContentRetryListener(this))
        // The loader and the error banner's loader are both tinted with the accent color.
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
        restartChatLink.setOnClickListener(com.application.zomato.eduikit.checkbox.type2.ClickDispatcher(this, 6))
        newMessageLayout.applyViewStyle(
            bgColor = getJumpRecentBgColor(newMessageLayout.context),
            strokeColor = getJumpRecentBorderColor(newMessageLayout.context),
        )
        // Taps on the new-message pill and on the drop-down icon go to dispatchers bound to this
        // fragment.
        newMessageLayout.setOnClickListener(ClickActionListener(this, 4))
        // The icon color is the configured jump-recent title color, or the accent color when none
        // is configured.
        newMessageIcon.setIconData(
            data = IconData("E8FE"),
            textColor = resolveColorInt(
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
        // textColor is passed explicitly here, as in the new-message icon, in addition to the
        // colorData set inside IconData.
        dropDownIcon.setIconData(
            IconData(
                "E8FE",
                color = ColorData(bucketData = BucketData(ColorToken.COLOR_TEXT_DEFAULT))
            ),
            textColor = resolveColorInt(
                dropDownIconLayout.context,
                ChatSdkConfigs.colorConfig?.windowComponents?.jumpRecentControlColor?.titleColor
                    ?: ChatUiKitInitializer.getAccentColorData()
            )
        )
        errorStateBanner.setInteraction(ErrorBannerListener(this))
        quickPills.setInteraction(QuickPillsActionListener(this))
        // The top banner and the app bar are raised above their sibling views.
        topInfoBanner.bringToFront()
        appBarLayout.bringToFront()
        // With no active session, the chat form is requested visible.
        if (viewModel?.isSessionActive() != true) {
            setChatFormVisible(true)
        }

        // observers
        val lifecycleOwner = this.viewLifecycleOwner
        val lifecycleObs = lifecycleObserver
        val lifecycle = lifecycleOwner.lifecycle
        // The observer gets a weak reference to the view lifecycle before it is added to that
        // lifecycle.
        lifecycleObs.lifecycleRef = WeakReference(lifecycle)
        lifecycle.addObserver(lifecycleObs)
    }

    /**
     * Read by updateInputSnippet together with isOnline.
     */
    var isInputAllowed = false

    /**
     * A header action. A ChatBaseAction is logged and then performed with NO_PROGRESS, after its
     * popup data receives the anchor; anything else asks the host to close.
     */
    override fun onViewAction(
        actionData: Any?,
        anchorView: WeakReference<View?>?,
    ) {
        // requireView throws if it is called when the fragment has no view.
        val view = requireView()
        ChatViewUtils.hideSoftInput(view, context)
        if(actionData is ChatBaseAction) {
            ChatEventTracker.trackEventWithMetadata("HEADER_RIGHT_ICON_CLICKED", ChatUtils.actionToMap(actionData))
            (actionData.content as? ChatPopupMenuData)?.anchorView = anchorView
            performActions(listOf(actionData), ActionOrigin.NO_PROGRESS)
        } else {
            listener?.onCloseRequested()
        }
    }

    fun updateInputSnippet(string: String?) {
        // A null type means the configured input type.
        val snippet = string ?: ChatSdkConfigs.chatWindowConfig?.inputSnippetType
        val customBottomBannerVisible = bottomBannerVisible
        // The screen counts as disabled for ticketing, when offline without allowed input, or
        // while the custom bottom banner is shown; the banner also raises the spacing to size_88.
        val screenEnabled = snippet == InputSnippetType.TICKETING.type || (!isOnline && !isInputAllowed) || customBottomBannerVisible
        chatWindow.applyBottomSpacing(
            if (customBottomBannerVisible) R.dimen.size_88 else R.dimen.sushi_spacing_extra,
            screenEnabled
        )
    }

    /**
     * Adds a received message, or updates the one already known. Both its message id and its
     * internal id are required; a message missing either is ignored.
     */
    fun addOrUpdateMessageReceived(messageBody: MessageBody) {
        // The ChatSdkManager receiver serves only as a scope here; return@apply just leaves this
        // block.
        ChatSdkManager.apply {
            val messageId = messageBody.messageId
            val internalMessageId = messageBody.internalMessageId
            if(messageId != null && internalMessageId != null) {

                // The last received internal id is recorded before either path runs.
                viewModel?.repository?.lastReceivedInternalMessageId = internalMessageId

                // Known messages are updated in place, unknown ones are added as new.
                if(viewModel?.repository?.containsMessage(messageId) == true ||
                    chatWindow.findBubbleByMessageId(messageId) != null) {
                    // A known message is replaced, its ids are mapped, its delivery status is
                    // advanced and its text is checked for edits.
                    val chatData = viewModel?.getMessageSectionItem(messageBody)?.chatCollectionData
                    chatWindow.updateMessageData(messageId, chatData)
                    viewModel?.repository?.mapMessageIds(messageId, internalMessageId)
                    updateMessageDeliveryStatus(
                        messageBody.messageId,
                        internalMessageId,
                        messageBody.isReadByAll == true,
                        messageBody.deliveryStatus == "awaiting"
                    )
                    updateEditedMessageText(messageId, messageBody)
                } else {

                    // Fails if the UI kit was not set up with the chat SDK's provider.
                    ChatUiKitInitializer.getConfigProvider() as ChatSdkUiConfigProvider
                    // With previous messages hidden, the options of the last Zia message that
                    // shows options are set GONE before the new message is handled.
                    if (ChatSdkConfigs.hidePreviousMessages) {
                        val message = chatWindow.lastZiaMessageWithVisibleOptions
                        (message as? ZiaBaseChatBubbleDataInterface)?.internalMessageId?.let { internalId ->
                            viewModel?.ziaChildVisibility?.setValue(internalId to ZiaChildVisibility.GONE)
                        }
                    }

                    viewModel?.handleNewMessage(messageBody)

                    return@apply
                }
            }
        }
    }

    fun setClosingBannerVisible(visible: Boolean)
    {
        // Logs only on a change.
        if(closingBannerVisible != visible)
        ChatEventTracker.trackEvent(
            if(visible)
                "CLOSING_BANNER_VISIBLE"
            else
                "CLOSING_BANNER_GONE",
        )
        closingBannerVisible = visible
        closingBanner.visibility = if(visible) View.VISIBLE else View.GONE
        // shouldShowBanners can keep the banner hidden.
        if(viewModel?.shouldShowBanners() != true)
            closingBanner.visibility = View.GONE
    }

    fun addOrUpdateMessageReceivedWithDelay(messageBody: MessageBody)
    {
        // A message with a display delay is added after that many milliseconds on the main thread,
        // and lifecycleScope drops it if the fragment is destroyed first. Example: if A, with a
        // delay of 2000, and B, without one, arrive together, B shows first.
        messageBody.displayDelay?.toLong()?.let { delayMillis ->
            lifecycleScope.launch(Dispatchers.Main) {
                delay(delayMillis)
                addOrUpdateMessageReceived(messageBody)
            }
        }?: addOrUpdateMessageReceived(messageBody)
    }

    fun setBottomBannerVisible(visible: Boolean) {
        // Unlike the other banner setters, this one logs its event on every call, not only on a
        // change.
        bottomBannerVisible = visible
        val builder = UnifiedChatEventsTableBuilder().apply {
            eventName = if (bottomBannerVisible)
                "CUSTOM_BOTTOM_BANNER_SNIPPET_VISIBLE"
            else
                "CUSTOM_BOTTOM_BANNER_SNIPPET_GONE"
        }
        ChatEventTracker.trackUnifiedEvent(unifiedEvents = builder)
        customBottomBanner?.visibility = if(visible) View.VISIBLE else View.GONE
        // Bottom spacing is recomputed for the banner.
        updateInputSnippet(null)
        if(viewModel?.shouldShowBanners() != true)
            customBottomBanner?.visibility = View.GONE
    }

    fun checkFailedMessages() {
        // Only with the config flag on: failed messages put the view model into the failed state,
        // none resets it, and the send button follows the failed count.
        if(isConfigFlagEnabled()) {
            val messageList = chatWindow.failedMessages
            if (messageList.isNotEmpty()) viewModel?.setFailedMessagesState(true, null)
            else resetViewModelState()
            updateSendButtonState(messageList.size)
        }
    }

    fun setExpandableBannerVisible(visible: Boolean)
    {
        // The event carries the screen name and, when showing, the banner's tracking data.
        val meta = hashMapOf(
            "screen_name" to "chat_screen"
        )
        if(visible) expandableBanner?.getTrackingMetaData()?.let { meta.putAll(it) }

        if(expandableBannerVisible != visible)
            ChatEventTracker.trackEventWithMetadata(
                if (visible)
                    "EXPANDABLE_BANNER_VISIBLE"
                else
                    "EXPANDABLE_BANNER_GONE",
                meta
            )

        expandableBannerVisible = visible
        expandableBanner?.visibility = if(visible) View.VISIBLE else View.GONE
        if(viewModel?.shouldShowBanners() != true)
            expandableBanner?.visibility = View.GONE
    }

    /**
     * Tells the view model whether the last bot question has a failed child message; only bot
     * status can report true.
     */
    fun updateBotFailedState() {
        if(issueStatusType == CreateIssueStatusType.bot) {
            val questionId = chatWindow.lastZiaMessageReceivedQuestionId
            if(questionId != null) {
                val adapter = chatWindow.universalAdapter
                if(adapter != null) {
                    // Scans from the end back to the question's own bubble; a failed bubble whose
                    // parent is the question reports true. Example: question q3 followed by a
                    // failed child of q3 gives true.
                    for(position in adapter.items.size downTo 0)
                    {
                        val data = chatWindow.universalAdapter?.getItemAt(position) as? BaseBubbleData ?: continue

                        if(questionId == data.internalMessageId)
                            break

                        val associatedParentInternalMessageId =
                            data.ziaBaseMetaData?.associatedParentInternalMessageId
                                ?: continue
                        if(associatedParentInternalMessageId == questionId &&
                            data.deliveryStatus == DeliveryStatus.FAILED) {
                            viewModel?.setBotMessageFailed(true)
                            return
                        }
                    }
                }
            }
        }
        // Every other case, including no question id or no adapter, reports false.
        viewModel?.setBotMessageFailed(false)
    }

    var closingBannerView: ClosingBannerViewType1? = null

    lateinit var feedbackLayout: FrameLayout

    fun refreshInputForIssueStatus() {
        // The status is mapped through EnumMappings by its ordinal; a null status gives -1.
        val statusCase = issueStatusType?.let { EnumMappings.createIssueStatusTypeMap[it.ordinal] } ?: -1
        // Mapped value 2 reapplies the stored custom reply box, and 1 recomputes the attach button
        // and the preview icons; any other value changes nothing.
        when (statusCase) {
            2 -> {
                if ((viewModel?.customReplyBoxLiveData?.value as? CustomReplyBoxData)?.customReplyBoxContent != null) {
                    applyReplyBoxConfig(
                        (viewModel?.customReplyBoxLiveData?.value as? CustomReplyBoxData)?.customReplyBoxContent
                    )
                }
            }
            1 -> {
                val chatWindowState = (viewModel?.sessionChannelLiveData?.value as? ChatSessionPubSubChannel)?.chatWindowState
                // Session overrides are checked first; without them, the global configs combined
                // with the window state decide.
                val configs = chatWindowState?.overridenConfigs
                // Explicit overrides win; an override of false forces that attachment type on.
                val showAttachBtn = if (configs != null) {
                    // An unset camera override with camera types configured, or an override of
                    // false, shows the button at once.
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
                        // Otherwise, the button shows when any remaining type is not ruled out,
                        // meaning it is either forced on by a false override or left unset while
                        // enabled in its config.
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
                    // Example: no overrides, camera types configured and the window not disabling
                    // the camera show the button.
                    true
                } else if ((ChatSdkConfigs.audioConfig.isEnabled != true || chatWindowState?.disableAudioMessage == true) &&
                    (ChatSdkConfigs.locationConfig.isEnabled != true || chatWindowState?.disableLocationMessage == true) &&
                    (ChatSdkConfigs.contactConfig.isEnabled != true || chatWindowState?.disableContactMessage == true)
                ) {
                    // With audio, location and contact all off or disabled, the library decides on
                    // its own.
                    !ChatSdkConfigs.libraryConfig.allowedMediaTypes.isNullOrEmpty() &&
                        chatWindowState?.disableLibraryUpload != true
                } else {
                    true
                }

                chatInputSnippet.setLeftButtonVisibility(showAttachBtn)

                val previews = ChatSdkConfigs.previewIconConfigs
                val iconList = mutableListOf<AttachmentIconData>()

                // Preview icons follow the configured order. Each is added unless an override or
                // the window state disables it, and an unknown type is logged.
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

                // The preview layout is shown and emptied before the icons are rebuilt.
                chatInputSnippet.previewIconsLayout?.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                }
                iconList.forEach { data ->
                    val icon = ZIconFontTextView(chatInputSnippet.context).apply {
                        // Each icon is square, sized by previewIconSize, and colored by the box
                        // colors or else the theme attribute.
                        layoutParams = LinearLayout.LayoutParams(
                            chatInputSnippet.previewIconSize,
                            chatInputSnippet.previewIconSize
                        )
                        gravity = Gravity.CENTER
                        ViewUtils2.setIconFontData(
                            this, ZIconData.create(data.iconData)
                        )
                        setTextColor(
                            ChatUiKitInitializer.resolveColor(context, chatInputSnippet.getMessageInputBoxColors()?.previewIconColor)
                                ?: ThemeColorUtils.getColorFromAttr(context, chatInputSnippet.previewIconColorAttr),
                        )
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, ChatUiKitInitializer.getDimension(R.dimen.size18))
                        setOnClickListener(NavigationClickListener(2, chatInputSnippet, data))
                    }
                    chatInputSnippet.previewIconsLayout?.addView(icon)
                }

                // The right icon shows audio unless the window state disables audio messages.
                updateRightIconType(!(chatWindowState?.disableAudioMessage == true))
            }
        }
    }


    var isCsatBannerVisible: Boolean = false

    fun setFeedbackVisible(visible: Boolean) {
        if (isCsatBannerVisible != visible) {
            ChatEventTracker.trackEvent(
                if (visible) "CSAT_BANNER_VISIBLE" else "CSAT_BANNER_GONE"
            )
        }
        // Tracks its own flag; isFeedbackVisible is not touched here.
        isCsatBannerVisible = visible
        feedbackFrame?.visibility = if (visible) View.VISIBLE else View.GONE
        feedbackRateView.visibility = if (visible) View.VISIBLE else View.GONE
        // shouldShowFeedback can keep both views hidden.
        if (viewModel?.shouldShowFeedback() != true) {
            feedbackFrame?.visibility = View.GONE
            feedbackRateView.visibility = View.GONE
        }
        // The chat window ends above a shown rating frame (its layout change scrolls the last message up).
        feedbackFrame?.post {
            (chatWindow.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = chatWindow.resources.getDimensionPixelSize(R.dimen.size_56) +
                (feedbackFrame?.takeIf { it.visibility == View.VISIBLE }?.height ?: 0)
            // Example: a visible frame 120 px tall adds 120 px to the size_56 margin, while a
            // hidden frame adds 0; the layout is then requested again.
            chatWindow.requestLayout()
        }
    }

    /**
     * Only the app bar and the loader follow hide; the chat window, input, banners, pills, form
     * and feedback views go GONE either way.
     */
    fun hideChatViews(hide: Boolean) {
        appBarLayout.visibility = if (hide) View.GONE else View.VISIBLE
        chatWindow.visibility = View.GONE
        inputLayout.visibility = View.GONE
        setLoaderVisibility(if (hide) View.VISIBLE else View.GONE)
        feedbackFrame?.visibility = View.GONE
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

    lateinit var feedbackProgressView: FrameLayout

    lateinit var questionView: ZTextView

    @set:JvmName("setInputBoxEnabledValue") var inputBoxEnabled = false

    /**
     * While submitting, the progress shows, the question text reads the submitting string and
     * rating is locked. Afterwards the session's rating title comes back (empty if there is none)
     * and the selection is refreshed.
     */
    fun showFeedbackSubmitting(submitting: Boolean) {
        if (submitting) {
            feedbackProgress?.visibility = View.VISIBLE
            feedbackSubmitProgressBar.visibility = View.VISIBLE
            actionText?.text = getString(R.string.chat_feedback_submitting)
            feedbackRateView.ratingEnabled = false
        } else {
            feedbackProgress?.visibility = View.GONE
            feedbackSubmitProgressBar.visibility = View.GONE
            val sessionData =
                viewModel?.sessionChannelLiveData?.value
            val title = sessionData?.feedback?.ratingTitle ?: ""
            actionText?.text = title
            feedbackRateView.refreshSelectionState()
            feedbackRateView.ratingEnabled = true
        }
    }

    override fun setNoContentData(retryLayoutData: ChatSDKNoContentViewData) {
        retryLayout.setData(retryLayoutData)
    }

    fun getMaxMediaDuration(): Long {
        // Bot status takes the upload action's maximum duration; otherwise the config's video
        // maximum applies.
        return if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.maxDuration ?: ChatSdkConfigs.videoMaxDuration else ChatSdkConfigs.videoMaxDuration
    }


    /**
     * Applies a custom reply box: records it, picks the input (the ticket input for MEDIA, the
     * chat input otherwise), sets bot typing from it, and shows or hides the input layout.
     */
    fun handleCustomReplyBox(customReplyBoxData: CustomReplyBoxData?) {
        // Logged on every call, with the box type, component id and enabled state.
        ChatEventTracker.sendTable("one_support_events", ChatEventTracker.createSupportEventsBuilder().apply {
            action = "CUSTOM_REPLY_BOX_ACTION"
            type = customReplyBoxData?.type
            componentId = customReplyBoxData?.customReplyBoxContent?.componentId
            enabled = customReplyBoxData?.customReplyBoxContent?.enabled == true
        })
        viewModel?.customReplyBoxLiveData?.setValue(customReplyBoxData)
        messageInputSnippet = if (customReplyBoxData?.type == CustomReplyBoxType.MEDIA.type) {
            ticketInputSnippet
        } else {
            chatInputSnippet
        }
        // The ticket composer is set visible even when the chat input is the one picked.
        ticketInputSnippet.setComposerVisible(true)
        messageInputSnippet?.apply {
            setInputHintText(ChatSdkConfigs.inputBoxHint)
            this@ChatMainWindowFragment.baseMessageInputInteraction?.let {
                setBaseMessageInputInteraction(
                    it
                )
            }
        }
        // Bot typing follows the box; a missing content turns it off and removes a shown typing
        // bubble.
        updateBotTyping(ChatWindowState(customReplyBoxData?.customReplyBoxContent?.enableBotTyping == true))
        // Only an explicit true enables the input.
        val newVal = customReplyBoxData?.customReplyBoxContent?.enabled == true
        if (inputBoxEnabled != newVal) {
            ChatEventTracker.trackEvent(if (newVal) "INPUT_BOX_VISIBLE" else "INPUT_BOX_GONE")
        }
        inputBoxEnabled = newVal
        if (inputBoxEnabled) {
            if(messageInputSnippet == ticketInputSnippet) {
                inputLayout.visibility = View.VISIBLE
                ticketInputSnippet.visibility = View.VISIBLE
                chatInputSnippet.visibility = View.GONE
                ticketInputSnippet.setComposerVisible(true)
                // Attachment icons are added in the order camera, library, audio, PDF, each only
                // when its config allows it.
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
                ticketInputSnippet.setAllowedAttachmentIcons(attachmentIconDataList)
                // The ticket input then sends text without requiring media, and hides its reply
                // button.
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
            // A disabled box hides the whole input layout and both inputs.
            inputLayout.visibility = View.GONE
            chatInputSnippet.visibility = View.GONE
            ticketInputSnippet.visibility = View.GONE
        }
    }

    /**
     * Same rule as getMaxMediaDuration: per-upload limits apply only to bot issues, otherwise the
     * ChatSdkConfigs video minimum is used.
     */
    // ---- Members the window's first binding (FragmentInvokeHandler), its message listener and its
    // callbacks (ChatMainWindowCallbacks) call ----

    private val currentSession: ChatSessionPubSubChannel? get() = viewModel?.sessionChannelLiveData?.value

    /** The header of the session; the header pieces below are read from it. */
    val headerData: ChatHeaderData? get() = currentSession?.headerData
    /**
     * The header pieces are read through the live session on each access; they are null when no
     * session or header exists.
     */
    val titleData: TextData? get() = headerData?.getTitle()
    val subtitleData: TextData? get() = headerData?.getSubtitle()
    val userImageData: ImageData? get() = headerData?.getProfileImage()
    val rightIconData: List<ChatHeaderData.HeaderIcon>? get() = headerData?.getRightIcons()

    /** The session's pieces around the chat: its top banner, closing banner, feedback and status. */
    val bannerData: ChatSessionPubSubChannel.TopExpandableBanner? get() = currentSession?.topExpandableBanner
    /**
     * The closing call to action, feedback and status of the current session, each null without a
     * session.
     */
    val endChatButtonData: ChatSessionPubSubChannel.ClosingCta? get() = currentSession?.closingCta
    val footerData: Feedback? get() = currentSession?.feedback
    val chatStatusData: CreateIssueStatusType? get() = currentSession?.status

    /** The top banner an action asked for last (showTopBanner keeps it). */
    var stickyHeaderData: TopBannerActionContent? = null

    /** The popup menu the header's menu icon opens; set while the toolbar menu is enabled. */
    var toolbarMenuData: ChatPopupMenuData? = null

    /** Shows the app bar's toolbar, which holds the chat header. */
    fun setupToolbar() {
        // Only the toolbar's visibility changes.
        toolbar?.visibility = View.VISIBLE
    }

    /**
     * Picks the input of the configured kind (the ticket composer for ticketing, else the chat
     * input), shows only that one and hands it the window's interaction.
     */
    fun setupMessageInputSnippet() {
        // The same ticketing check as elsewhere in this class; the interaction is handed over only
        // when it exists.
        val isTicketing = ChatSdkConfigs.chatWindowConfig?.inputSnippetType == InputSnippetType.TICKETING.type
        messageInputSnippet = if (isTicketing) ticketInputSnippet else chatInputSnippet
        ticketInputSnippet.visibility = if (isTicketing) View.VISIBLE else View.GONE
        chatInputSnippet.visibility = if (isTicketing) View.GONE else View.VISIBLE
        baseMessageInputInteraction?.let { messageInputSnippet?.setBaseMessageInputInteraction(it) }
    }

    fun updateHeader(data: ChatHeaderData?) {
        // A null header changes nothing.
        data?.let { setChatHeader(it) }
    }

    fun updateTitle(title: TextData?) {
        // Header text and image updates go straight to the header holder's views; a null value
        // leaves them as they are.
        title?.let { ChatViewUtils.setTextData(headerHolder.titleText, it) }
    }

    fun updateSubtitle(subtitle: TextData?) {
        subtitle?.let { ChatViewUtils.setTextData(headerHolder.subtitleText, it) }
    }

    fun updateUserImage(image: ImageData?) {
        image?.let { ViewUtils2.setImageData(headerHolder.userImage, it) }
    }

    fun updateRightIcon(icons: List<ChatHeaderData.HeaderIcon>?) {
        // Icon codes are joined with ", ", and the second argument is whether the list is
        // non-empty.
        headerHolder.updateRightIcons(icons?.mapNotNull { it.getIcon()?.code }?.joinToString(), !icons.isNullOrEmpty())
    }

    /** Shows or hides the typing indicator; hiding also takes the typing bubble out of the list. */
    fun updateTypingIndicatorVisibility(visibility: Int) {
        // Only VISIBLE counts as visible. Any other value also runs updateBotTyping(null), which
        // removes a shown typing bubble.
        isTypingVisible = visibility == View.VISIBLE
        if (!isTypingVisible) updateBotTyping(null)
    }

    fun updateToolbarMenu(data: ChatPopupMenuData?, isEnabled: Boolean) {
        // A disabled menu drops its data.
        toolbarMenuData = if (isEnabled) data else null
    }

    fun updateStickyHeader(data: TopBannerActionContent?) {
        // A null banner leaves the current one in place.
        data?.let { showTopBanner(it) }
    }

    /**
     * These three setters show their view exactly when data is present; the data itself is not
     * bound here.
     */
    fun updateEndChatButton(data: ChatSessionPubSubChannel.ClosingCta?) = setClosingBannerVisible(data != null)

    fun updateFooter(data: Feedback?) = setFeedbackVisible(data != null)

    fun updateBanner(data: ChatSessionPubSubChannel.TopExpandableBanner?) = setExpandableBannerVisible(data != null)

    /** A new status of the session (bot or live chat): the input follows it. */
    fun updateChatStatus(status: CreateIssueStatusType?) {
        // A null status keeps the previous one.
        status ?: return
        issueStatusType = status
        refreshInputForIssueStatus()
    }

    /** The text the chat was opened with (ARG_SEND_MESSAGE_TEXT), sent as the user's first message. */
    fun sendOrSetInitialTextMessage(text: String) {
        // Goes through the normal send path, with no reply, pill or metadata.
        sendCommonMessage(text, null, null, null, null)
    }

    /** Every view of the window has its first data; the window counts as ready. */
    fun onInitialSetupComplete() {
        isWindowReady = true
    }

    /** A tap on a reply preview: the window scrolls to the message it quotes. */
    fun onReplyClicked(replyData: ReplyData) {
        // Nothing happens when the quoted message is not in the list.
        chatWindow.findBubbleByInternalMessageId(replyData.internalMessageId)?.let { chatWindow.smoothScrollToPosition(it.first) }
    }

    /** A tap on the chat's empty area closes the keyboard. */
    fun onEmptyAreaClick() {
        // The keyboard is hidden through the fragment.
        ChatViewUtils.hideKeyboard(context, this)
    }

    // An option carries no data of its own yet (BaseOptionsData has no members), so a pick changes nothing here.
    fun onOptionClicked(optionsData: BaseOptionsData?) {}

    /** A bubble wants its animation: the list's item animator is put back. */
    fun onAnimationRequested() = restoreItemAnimator()

    /** A reply a bubble offers (a quick reply), sent as the user's text. */
    fun onTextReplyRequested(textMessage: String, data: ReplyData?) {
        sendCommonMessage(textMessage, data, null, null, null)
    }

    // The chat's host has no cart of its own (ChatMainWindowInteraction offers none), so a bubble's cart request stays here.
    fun onCartRequested() {}

    /** A file of a bubble picked: it opens from its stored key. */
    fun onFileSelected(fileId: String) = openPdf(fileId)

    /** A bot bubble's interactive child changed: it is submitted as the answer to its bubble. */
    fun onZiaDataUpdated(zCTAButtonData: Any?, bubbleData: ZiaBaseChatBubbleDataInterface?, errorData: Any?) {
        // Only a ZiaInteractiveChildData that comes with a bubble is submitted; anything else is
        // ignored.
        val child = zCTAButtonData as? ZiaInteractiveChildData ?: return
        bubbleData?.let { submitInteractiveChild(child, it) }
    }

    /** The input's '+' (NONE) opens the attachment sheet; a preview icon opens what it names (LOCATION the location page). */
    fun onAttachmentIconSelected(iconType: AttachmentIcon, textMessage: String, data: ReplyData?) =
        if (iconType == AttachmentIcon.NONE) IndexedConsumer(textMessage, data, 1).invoke(this)
        else AttachmentClickAction(data, iconType, null, textMessage, ArrayList()).invoke(this)

    // No snippet of the kit asks for the education info yet and no config carries it, so nothing opens.
    fun eduInfoRequested() {}

    /**
     * Loading changes are passed on to setLoadingState.
     */
    fun onLoadingChanged(isLoading: Boolean) = setLoadingState(isLoading)

    /** A bubble's info: the host shows the bubble's details. */
    fun infoRequested(chatBubble: BaseBubbleData) {
        // Handled by the host.
        listener?.onBubbleClicked(chatBubble)
    }

    /** A media preview url of a cached file opens in the viewer. */
    fun openMediaPreview(url: String) = openUrl(url)

    /**
     * With one-tap audio recording on, the microphone is asked for as soon as the input shows, so a
     * tap can record at once.
     */
    fun requestRecordAudioPermission() {
        // Asks only with a context, the input enabled and one-tap recording on; a permission that
        // is already granted needs nothing.
        val ctx = context ?: return
        if (!inputBoxEnabled || !ChatSdkConfigs.audioOneTapRecord) return
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) return
        // The result comes back under the media picker's audio request code.
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), MediaPickerHelper.REQUEST_CODE_PERMISSION_RECORD_AUDIO)
    }

    fun getMinMediaDuration(): Long {
        // The same rule as getMaxMediaDuration, applied to the minimum.
        return if (issueStatusType == CreateIssueStatusType.bot) fileUploadContent?.minDuration ?: ChatSdkConfigs.videoMinDuration else ChatSdkConfigs.videoMinDuration
    }

    /**
     * Shows or hides the input layout and logs on change; hiding first closes the keyboard.
     */
    fun setInputBoxEnabled(enabled: Boolean) {
        if (inputBoxEnabled != enabled) {
            ChatEventTracker.trackEvent(
                if (enabled) {
                    "INPUT_BOX_VISIBLE"
                } else {
                    "INPUT_BOX_GONE"
                }
            )
        }

        if (!enabled) {
            messageInputSnippet?.let {
                ChatViewUtils.hideSoftInput(it, context)
            }
        }

        inputBoxEnabled = enabled
        inputLayout.visibility = if (enabled) View.VISIBLE else View.GONE
        // Bottom spacing is recomputed, shouldShowInputLayout can still keep the input hidden, and
        // the audio permission and the hint are refreshed.
        updateInputSnippet(null)
        if (viewModel?.shouldShowInputLayout() != true) {
            inputLayout.visibility = View.GONE
        }

        requestRecordAudioPermission()
        messageInputSnippet?.setInputHintText(ChatSdkConfigs.inputBoxHint)
    }


    /**
     * Implemented by the hosting context, which onAttach stores as listener; every sheet, url and
     * media request this fragment makes goes through it.
     */
    interface ChatMainWindowInteraction : ActionCallback {
        /**
         * Receives the item selection action, with the question id in bot status and the
         * conversation id.
         */
        fun onItemSelectionAction(
            itemSelectionV2ChatAction: ItemSelectionV2ChatAction,
            itemId: String?,
            iosString: String?
        )

        /**
         * Used by location pills, with the pill's text and the pill id.
         */
        fun onTextReply(text: String, replyData: ReplyData?, position: Int?)

        fun onChoiceSelected(choice: String, value: String?, position: Int?)

        fun onBubbleClicked(data: BaseBubbleData)

        fun onBubbleProgress(data: BaseBubbleData, progress: Float)

        /**
         * Called by showTextInputSheet.
         */
        fun showTextInputBottomSheet(dataFragment: TextInputBottomSheetFragmentData)

        /**
         * The tag is the typed text or a pill's text; position is the pill id when a pill opened
         * the sheet.
         */
        fun showAudioBottomSheet(
            dataFragment: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData,
            tag: String,
            replyData: ReplyData?,
            position: Int?
        )

        /**
         * Opens the full form sheet for action types other than input_selection_sheet, which use
         * showFormReview instead.
         */
        fun showFormBottomSheet(formBottomSheetData: FormBottomSheetData)

        fun showFormReview(formBottomSheetData: FormBottomSheetData)

        /**
         * Called by the capture and library handlers with the picker's source and limits.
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

        /**
         * Called by openUrl after the keyboard has been hidden.
         */
        fun openUrl(url: String, title: String?, requestCode: Int?)

        fun openVideo(url: String?, key: String?, duration: Int?)

        /**
         * Called by showBottomSheetTypeV1 with the curated sheet data.
         */
        fun showActionInputBottomSheet(
            actionInputData: ActionInputBottomSheetType1Data,
            chatData: ZiaBaseChatBubbleDataInterface?,
            extraData: Any?
        )

        fun onExitChat(exitCode: Int)
    }


}
