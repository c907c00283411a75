package com.zomato.chatsdk.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.application.edition.cart.base.CaseDispatchFunction
import com.application.edition.cart.base.UiActionHandler
import com.application.edition.commons.base.CaseDispatcher
import com.application.edition.commons.base.ViewActionHandler
import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.edition.commons.bottomsheet.remindme.FragmentDispatchAction
import com.application.edition.commons.discovery.DiscoveryActionHandler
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
import com.zomato.android.zcommons.genericForm.FormResultHandler
import com.zomato.android.zcommons.genericForm.GenericFormUpdateHandler
import com.zomato.android.zcommons.genericForm.ResultDispatcher
import com.zomato.android.zcommons.genericHeaderFragmentComponents.StatusSwitchObserver
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheetObserver
import com.zomato.android.zcommons.genericbottomsheet.ObserverDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.FormSheetObserver
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormEventObserver
import com.zomato.android.zcommons.genericformbottomsheet.ListCallbackDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.PaymentEventObserver
import com.zomato.android.zcommons.genericformbottomsheet.SheetLifecycleObserver
import com.zomato.android.zcommons.genericlisting.view.GenericListingEventObserver
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDispatcher
import com.zomato.cartkit.genericcartV2.GenericCartObserverDispatch
import com.zomato.cartkit.genericcartV2.ResultHandler
import com.zomato.chatsdk.activities.ActivityEventObserver
import com.zomato.chatsdk.activities.ChatActivityObserver
import com.zomato.chatsdk.activities.EventDispatcher2
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.ConversationResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.db.MessagesDB
import com.zomato.chatsdk.repositories.shared.MessageStoreImpl
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.chatsdk.curator.ChatItemCurator
import com.zomato.chatsdk.activities.helpers.ChatMainWindowCallbacks
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.lifecycle.observeLiveData
import com.zomato.mqtt.SubscriptionListener
import ticketnew.android.ui.R

// Chat window screen: builds the view model, observes its live data and
// reports the window's lifecycle to the chat SDK.
class ChatMainWindowFragment : ImagePreviewBaseFragment(), BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener, MediaSendListener {

    lateinit var lazyDelegate: Lazy<*>
    lateinit var windowCallback: WindowCallback
    @JvmField
    var viewModel: ChatSDKMainActivityVM? = null

    @JvmField
    var baseMessageInputInteraction: ChatMainWindowCallbacks? = null
    @JvmField
    var inputLayout: FrameLayout? = null

    @JvmField
    var bannerContainer: LinearLayout? = null
    @JvmField
    var dropDownIcon: ZIconFontTextView? = null
    @JvmField
    var feedbackFrame: FrameLayout? = null
    @JvmField
    var feedbackRateView: FeedbackRateView? = null
    @JvmField
    var closingBanner2: LinearLayout? = null
    @JvmField
    var messageInputSnippet: BaseMessageInputSnippet? = null
    @JvmField
    var expandableBanner: ExpandableBanner? = null
    @JvmField
    var chatFormLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is built only while the host activity is neither finishing nor destroyed;
        // otherwise viewModel stays null and every later viewModel?. call in this method, and in
        // onResume and onStop, does nothing.
        activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { activity ->

            val messageStore = MessageStoreImpl()

            // Two services for the same MessagingApi: one created with the "CHAT" tag and one
            // default; both are handed to the repository.
            val chatRepo = RetrofitHelper.createService(MessagingApi::class.java, "CHAT")
            val chatPostRepo = RetrofitHelper.createDefaultService(MessagingApi::class.java) as MessagingApi

            val repository =
                ChatSDKMainActivityRepo(
                    messageStore, chatRepo, chatPostRepo,
                    MessagesDB.getInstance(activity.applicationContext)?.messagesDao()
                )

            val chatItemCurator = ChatItemCurator(repository)

            val listener = this

            val extras = arguments

            // A missing argument bundle, a missing key or a value of another type all give a null
            // conversation rather than an exception.
            val conversationResponse: ConversationResponse? =
                (extras?.getSerializable("ARG_CONVERSATION")) as? ConversationResponse

            val vmFactory =
                ChatSDKMainActivityVM.Factory(
                    repository, chatItemCurator, listener, conversationResponse
                )
            // ViewModelProvider scoped to this fragment returns the existing view model on
            // recreation, so the factory's repository and conversation are only used the first
            // time.
            viewModel = ViewModelProvider(this, vmFactory)
                .get(ChatSDKMainActivityVM::class.java)
        }
        // Old messages are purged only on a fresh creation, not when the fragment is rebuilt from
        // saved state, so a configuration change does not delete messages again.
        if (savedInstanceState == null) {
            viewModel?.let { vm ->
                // Drop stored messages older than the configured number of hours
                vm.messageRepo.deleteMessagesBefore(
                    System.currentTimeMillis() - ChatSdkConfigs.messageMaxCount * 60 * 60 * 1000
                )
            }
        }

        // All observers are registered with this fragment as lifecycle owner, so updates are
        // delivered only while it is at least started and are removed when it is destroyed.
        viewModel?.actionLiveData?.observeLiveData(this, GenericListingEventObserver(ActionDispatcher(this, 7), 2))
        viewModel?.fragmentEventLiveData?.observeLiveData(this, ReferralScratchCardDispatcher(FragmentCallback(this, 5), 2))
        viewModel?.uiUpdateLiveData?.observeLiveData(this, GenericFormUpdateHandler(LoginUiCallback(this, 4), 6))
        viewModel?.listUpdateLiveData?.observeLiveData(this, ListCallbackDispatcher(app.rive.runtime.kotlin.fonts.c_2(this, 5), 2))
        viewModel?.promoLiveData?.observeLiveData(this, FaqEventObserver(PromoCallback(this, 7), 5))
        viewModel?.dispatchActionLiveData?.observeLiveData(this, FaqActionObserver(FragmentDispatchAction(this, 5), 4))
        viewModel?.paymentEventLiveData?.observeLiveData(this, PaymentEventObserver(SwitchLambda(this, 4), 2))
        viewModel?.formEventLiveData?.observeLiveData(this, GenericFormEventObserver(MultiBranchLambda(this, 7), 2))
        viewModel?.statusLiveData?.observeLiveData(this, StatusSwitchObserver(FragmentInvokeHandler(this, 0), 1))
        viewModel?.uiActionLiveData?.observeLiveData(this, EventDispatcher2(UiActionHandler(this, 10), 1))
        viewModel?.crystalEventLiveData?.observeLiveData(this, ActivityEventObserver(CrystalCallbackHandler(this, 7), 1))
        viewModel?.resultLiveData?.observeLiveData(this, ResultHandler(CaseDispatchFunction(this, 7), 1))
        viewModel?.cartUpdateLiveData?.observeLiveData(this, GenericCartObserverDispatch(1, CrystalUiAction(this, 4)))
        viewModel?.notificationLiveData?.observeLiveData(this, DateRangePickerCallback(4, NotificationSettingsCallback(this, 8)))
        // chatState is itself nullable, so this observer is skipped when the view model has no
        // chat state.
        viewModel?.chatState?.stateLiveData?.observeLiveData(this, ChatActivityObserver(ActionDispatcher2(this, 3), 1))
        viewModel?.sessionChannelLiveData?.observeLiveData(this, SwitchingObserver(ChatSessionChannelHandler(this), 0))
        viewModel?.sheetEventLiveData?.observeLiveData(this, SheetLifecycleObserver(CallbackDispatcher(this, 6), 2))
        viewModel?.hubsActionLiveData?.observeLiveData(this, FormSheetObserver(HubsActionHandler(this, 3), 5))
        viewModel?.dialogLiveData?.observeLiveData(this, DialogCallbackRouter(DiscoveryActionHandler(this, 8), 5))

        viewModel?.chatEvents?.eventsLiveData?.observeLiveData(this, DialogActionRouter(app.rive.runtime.kotlin.a_2(this, 11), 5))

        viewModel?.showMoreLiveData?.observeLiveData(this, ResultDispatcher(app.rive.runtime.kotlin.d_2(this, 9), 3))
        viewModel?.crystalActionLiveData?.observeLiveData(this, FragmentEventObserver(CrystalFunction1Dispatcher(this, 4), 0))
        viewModel?.caseDispatchLiveData?.observeLiveData(this, ObserverDispatcher(CaseDispatcher(this, 8), 4))
        viewModel?.bottomSheetEventLiveData?.observeLiveData(this, BottomSheetEventObserver(app.rive.runtime.kotlin.core.c_2(this, 9), 5))
        viewModel?.formResultLiveData?.observeLiveData(this, FormResultHandler(DiscoveryCallback(this, 7), 6))
        viewModel?.viewActionLiveData?.observeLiveData(this, GenericBottomSheetObserver(ViewActionHandler(this, 8), 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflated view is not attached to the container here; the fragment manager attaches
        // it.
        return inflater.inflate(R.layout.fragment_chat_main, container, false)
    }

    companion object

    override fun onDestroy() {
        // Callbacks are cleared before the fragment goes away so the input component no longer
        // reaches back into a destroyed fragment.
        baseMessageInputInteraction?.callbacks?.clear()
        // This fragment was registered as an MQTT subscription listener; removing it here keeps
        // the client from calling into it after destruction. When no client exists the call is
        // skipped.
        ChatMqttManager.mqttClient?.removeSubscriptionListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // onResume and onStop mirror each other: the resume event, foreground flag and current
        // conversation id set here are reversed in onStop.
        ChatEventTracker.trackEvent("CHAT_WINDOW_RESUME")
        viewModel?.setInBackground(false)
        // The global conversation id marks which conversation is on screen; it is null whenever
        // the window is stopped.
        ChatSdkGlobals.currentConversationId = ChatSdkManager.chatCoreData?.conversationId
        // Chat is refreshed on every resume, tagged as coming from the background, using the view
        // lifecycle owner, which requires the view to exist at this point.
        viewModel?.refreshChat("fromBackground", viewLifecycleOwner)
    }

    override fun onStop() {
        super.onStop()
        ChatEventTracker.trackEvent("CHAT_WINDOW_EXIT")
        viewModel?.setInBackground(true)
        // The id is cleared on stop rather than on pause, so it stays set while the window is only
        // partially hidden.
        ChatSdkGlobals.currentConversationId = null
        // The view model is told whether the activity is finishing, so a real exit can be told
        // apart from the window just being backgrounded.
        viewModel?.onWindowStopped(activity?.isFinishing == true)
    }
}
