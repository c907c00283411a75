/*
 * Shows the state of one callback session and lets the user restart it, cancel it or act on it
 * from the footer. onCreate binds the views, builds the view model on a CallbackSessionApi
 * repository and registers a handler for each of the view model's live data streams. It then shows
 * the loading state and fetches the session, and onContentReload fetches it again. Each public
 * setter below records a section's visibility in a flag before applying it, while showLoadingState
 * hides every section without touching those flags. Connectivity changes are written into the view
 * model's error banner stream, not to the banner view itself.
 */
package com.zomato.chatsdk.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.edition.commons.bottomsheet.rewards.RewardSheetFunction
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.application.edition.commons.chatbot.ChatbotUiCallback
import com.application.edition.commons.scratchCard.MultiCaseCallback
import com.application.edition.promo.base.TaggedCallback
import com.application.edition.promo.bottomsheet.BottomSheetActionHandler
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity
import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.handleError
import com.zomato.chatsdk.baseClasses.RetryClickListener
import com.zomato.chatsdk.chatcorekit.network.response.ActionButton
import com.zomato.chatsdk.chatcorekit.network.service.CallbackSessionApi
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.chatuikit.molecules.CircularTimerView
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerSnippet
import com.zomato.chatsdk.curator.buildErrorStateBanner
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.CallbackActivityRepo
import com.zomato.chatsdk.viewmodels.CallbackActivityVM
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Screen of a callback request: the status of the call, the waiting timer, the agent once one is
 * assigned, a CTA to ask for the call again and a footer button (retry, cancel or another action).
 * Each section's visibility is stored, so it can be applied again once the loading or error screen
 * gives way to the content.
 */
class CallbackActivity : BaseChatSDKActivity() {

    /**
     * Also read by CallbackDialogListener, whose positive button calls cancelCallback on it.
     */
    var viewModel: CallbackActivityVM? = null

    var topDetailsSnippet: TopInfoBannerSnippet? = null
    var timerView: CircularTimerView? = null
    var topImageView: ZRoundedImageView? = null
    var statusMessageView: ZTextView? = null
    var agentDetailsView: AgentDetailsView? = null
    var restartCtaContainer: View? = null
    var restartCallbackText: ZTextView? = null
    var restartCallbackLink: ZTextView? = null
    var footerButton: ZButton? = null
    var footerButtonLoader: ProgressBar? = null
    var errorStateBannerView: ErrorStateBannerView? = null

    /** The footer button's data; its action type decides what a click does. */
    var footerActionButton: ActionButton? = null

    /** The cancel popup. */
    var primaryAlertData: AlertData? = null

    /** The popup of a resolved callback. */
    var secondaryAlertData: AlertData? = null

    /** The status text for the end of the callback. */
    var statusText: TextData? = null

    /**
     * Each of these flags has its setter renamed on the JVM because the generated
     * setTopDetailsVisible(Boolean) and the others would clash with the methods of the same
     * signature declared below.
     */
    @set:JvmName("setTopDetailsVisibleValue") var topDetailsVisible = false
    @set:JvmName("setTimerVisibleValue") var timerVisible = false
    @set:JvmName("setTopImageVisibleValue") var topImageVisible = false
    @set:JvmName("setStatusMessageVisibleValue") var statusMessageVisible = false
    @set:JvmName("setAgentDetailsVisibleValue") var agentDetailsVisible = false
    @set:JvmName("setRestartCtaVisibleValue") var restartCtaVisible = false
    /**
     * Needs no rename because setFooterButtonVisible takes two parameters; it also holds the
     * previous state that setFooterButtonVisible compares against before tracking.
     */
    var footerButtonVisible = false
    @set:JvmName("setErrorBannerVisibleValue") var errorBannerVisible = false

    override fun getPageName(): String = PAGE_NAME

    override fun shouldShowHeader() = true

    /**
     * Unlike onCreate, this does not call showLoadingState before fetching.
     */
    override fun onContentReload() {
        viewModel?.fetchCallbackSession()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_callback)
        appBar = findViewById(R.id.appBarLayout)
        toolbar = findViewById(R.id.appbar_layout_tool_bar)
        noContentView = findViewById(R.id.no_content_view)
        topDetailsSnippet = findViewById(R.id.top_details_snippet)
        timerView = findViewById(R.id.timer_view)
        topImageView = findViewById(R.id.top_image)
        statusMessageView = findViewById(R.id.status_message)
        agentDetailsView = findViewById(R.id.agent_details)
        restartCtaContainer = findViewById(R.id.restart_cta_container)
        restartCallbackText = findViewById(R.id.restart_callback_text)
        restartCallbackLink = findViewById(R.id.restart_callback_link)
        footerButton = findViewById(R.id.footer_button)
        footerButtonLoader = findViewById(R.id.footer_button_loader)
        errorStateBannerView = findViewById(R.id.error_state_banner)

        // No view model is created for an activity that is already finishing or destroyed; every
        // later use is null-safe for that case.
        viewModel =
            if (!isFinishing && !isDestroyed) {
                // The repository wraps a Retrofit service created for CallbackSessionApi under the
                // "CHAT" key.
                val factory =
                    CallbackActivityVM.Factory(
                        CallbackActivityRepo(RetrofitHelper.createService(CallbackSessionApi::class.java, "CHAT")),
                    )
                // ViewModelProvider hands a recreated activity the same view model, though
                // onCreate still shows loading and fetches again.
                ViewModelProvider(this, factory)[CallbackActivityVM::class.java]
            } else {
                null
            }

        noContentView?.setInteraction(RetryClickListener(this))
        footerButton?.setOnClickListener(RewardsClickListener(this, 6))
        // Always requests the RESTART type, whatever state the session is in.
        restartCallbackLink?.setOnClickListener {
            viewModel?.restartCallback(CallbackActivityVM.RestartCallbackType.RESTART)
        }

        // Each stream's values are forwarded to a handler object built with this activity and a
        // number.
        viewModel?.sessionLiveData?.observeWithOwner(this) { TaggedCallback(this, 5).invoke(it) }
        viewModel?.contentLoadedLiveData?.observeWithOwner(this) { MultiCaseCallback(this, 5).invoke(it) }
        viewModel?.errorLiveData?.observeWithOwner(this) { SwitchLambda(this, 3).invoke(it) }
        viewModel?.errorBannerLiveData?.observeWithOwner(this) { RewardSheetFunction(this, 3).invoke(it) }
        viewModel?.restartLiveData?.observeWithOwner(this) { ChatbotUiCallback(this, 4).invoke(it) }
        viewModel?.cancelLiveData?.observeWithOwner(this) { BottomSheetActionHandler(this, 5).invoke(it) }

        // Loading is shown before the fetch so that no section appears while the request runs;
        // sections come back only through the setters below.
        showLoadingState()
        viewModel?.fetchCallbackSession()
    }

    /** A callback request that can no longer go on: the error screen for [state] replaces the content. */
    fun handleCallbackState(state: Int) {
        handleError(state)
    }

    /** While loading the sections are hidden and the loader of the no-content view shows. */
    override fun showLoadingState() {
        // Views are hidden directly through applyVisibility, so the stored visibility flags keep
        // their last values.
        hideSections()
        super.showLoadingState()
    }

    private fun hideSections() {
        applyVisibility(topDetailsSnippet, false)
        applyVisibility(timerView, false)
        applyVisibility(topImageView, false)
        applyVisibility(statusMessageView, false)
        applyVisibility(agentDetailsView, false)
        applyVisibility(restartCtaContainer, false)
        applyVisibility(footerButton, false)
        applyVisibility(errorStateBannerView, false)
    }

    private fun applyVisibility(view: View?, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden section frees its space in the layout; a null
        // view is ignored.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun finishWithResult(resultCode: Int) {
        // The result carries an empty Intent, so the caller gets the code with no extras.
        setResult(resultCode, Intent())
        finish()
    }

    /** The footer button shows a loader instead of its text while a retry is requested. */
    fun setRetryLoading(isLoading: Boolean) {
        // Alpha 0 hides the button but keeps its size in the layout, so the loader sits in its
        // place, and clicks are blocked meanwhile; for example, true gives clickable false, alpha
        // 0 and the loader VISIBLE, while false gives true, 1 and GONE.
        footerButton?.isClickable = !isLoading
        footerButton?.alpha = if (isLoading) 0f else 1f
        applyVisibility(footerButtonLoader, isLoading)
    }

    /** Offline, the error banner tells the user; back online, it goes away. */
    fun updateConnectivityState(isConnected: Boolean) {
        // Writing the stream rather than the view lets the banner observer apply the change;
        // setting value is synchronous and LiveData requires the main thread for it. Offline, both
        // banner texts use the same no-internet string and no retry pill is shown.
        viewModel?.errorBannerLiveData?.value =
            if (isConnected) {
                null
            } else {
                buildErrorStateBanner(
                    isOfflineView = false,
                    showRetryPill = false,
                    noInternetBannerText = TextData(ChatSdkGlobals.app.getString(R.string.chat_sdk_no_internet_banner_text)),
                    mqttBannerText = TextData(ChatSdkGlobals.app.getString(R.string.chat_sdk_no_internet_banner_text)),
                )
            }
    }

    fun setStatusMessage(text: TextData) {
        // The text is wrapped as ZTextData of type 24 before ViewUtils2 applies it to the status
        // view.
        ViewUtils2.setTextData(statusMessageView, ZTextData.Companion.createFromTextData(type = 24, textData = text))
    }

    fun showErrorBanner(show: Boolean) {
        // Goes through setErrorBannerVisible, so the stored flag is updated as well.
        setErrorBannerVisible(show)
    }

    fun setTopDetailsVisible(visible: Boolean) {
        topDetailsVisible = visible
        applyVisibility(topDetailsSnippet, visible)
    }

    fun setTimerVisible(visible: Boolean) {
        timerVisible = visible
        applyVisibility(timerView, visible)
    }

    fun setTopImageVisible(visible: Boolean) {
        topImageVisible = visible
        applyVisibility(topImageView, visible)
    }

    fun setStatusMessageVisible(visible: Boolean) {
        statusMessageVisible = visible
        applyVisibility(statusMessageView, visible)
    }

    fun setAgentDetailsVisible(visible: Boolean) {
        agentDetailsVisible = visible
        applyVisibility(agentDetailsView, visible)
    }

    fun setRestartCtaVisible(visible: Boolean) {
        restartCtaVisible = visible
        applyVisibility(restartCtaContainer, visible)
    }

    /** A change to visible is tracked with [trackingMetadata]. */
    fun setFooterButtonVisible(trackingMetadata: HashMap<String, String>?, visible: Boolean) {
        // Tracks only a hidden-to-visible change: calls with true, true send one event, and true,
        // false, true send two. The flag is written after this check, so it always holds the last
        // applied state.
        if (visible && !footerButtonVisible) {
            ChatEventTracker.trackEventWithMetadata("CALLBACK_FOOTER_BUTTON_VISIBLE", trackingMetadata)
        }
        footerButtonVisible = visible
        applyVisibility(footerButton, visible)
    }

    fun setErrorBannerVisible(visible: Boolean) {
        errorBannerVisible = visible
        applyVisibility(errorStateBannerView, visible)
    }

    companion object {
        /**
         * Returned by getPageName.
         */
        const val PAGE_NAME = "CALLBACK_ACTIVITY"
    }
}
