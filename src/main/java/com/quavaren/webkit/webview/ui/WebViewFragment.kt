/*
 * Hosts a WebView whose pages may load only from a host whitelist, and connects page script to
 * native features. onViewCreated reads InitModel from the arguments, builds and configures the
 * WebView, registers bridgeHandler under the name "ZWebKitBridge" and loads the URL. The fragment
 * is passed to WebViewJsBridge and implements onCall, onSubscribe and onUnsubscribe. onCall checks
 * the current page against the whitelist, picks a native bridge by name, runs it off the main
 * thread and returns its result through JSBridge.invokeJS. LiveData streams from paymentHelper and
 * viewModel.jsInvocations also feed this view, and teardown is split across onDestroyView,
 * onDestroy and onDetach.
 */
package com.quavaren.webkit.webview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.video.internal.encoder.D
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import co.touchlab.kermit.h_2
import com.application.edition.cart.base.CaseDispatchFunction
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.details.ui.UiActionHandler
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.login.ui.fragment.ActivityResultListener
import com.application.edition.login.ui.fragment.FragmentCallback
import com.application.edition.network.getGson
import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher
import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher2
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.TextKeyProvider
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingsCallback
import com.application.zomato.gooutandroid.profile.support.FnfResultHandler
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.bridges.appDetails.AppDetailsBridge
import com.quavaren.webkit.bridges.city.PCityBridge
import com.quavaren.webkit.bridges.clickaction.ClickActionBridge
import com.quavaren.webkit.bridges.displayMetrics.DisplaySettingsBridge
import com.quavaren.webkit.bridges.haptic.HapticBridge
import com.quavaren.webkit.bridges.http.HttpRequestBridge
import com.quavaren.webkit.bridges.loader.HideLoaderBridge
import com.quavaren.webkit.bridges.notificationPermission.NotificationPermissionBridge
import com.quavaren.webkit.bridges.offerWall.OfferWallBridge
import com.quavaren.webkit.bridges.payments.PaymentBridge
import com.quavaren.webkit.bridges.permissions.camera.CameraPermissionBridge
import com.quavaren.webkit.bridges.permissions.contacts.ContactsPermissionBridge
import com.quavaren.webkit.bridges.permissions.location.LocationPermissionBridge
import com.quavaren.webkit.bridges.popWindow.PopWindowBridge
import com.quavaren.webkit.bridges.remindme.RemindMeBridge
import com.quavaren.webkit.bridges.sharedPrefs.SharedPreferenceBridge
import com.quavaren.webkit.bridges.tracking.TrackingBridge
import com.quavaren.webkit.bridges.userAuth.LogoutBridge
import com.quavaren.webkit.bridges.userAuth.UserAuthBridge
import com.quavaren.webkit.bridges.userDetails.UserDetailsBridge
import com.quavaren.webkit.bridges.zMoneyWallet.ZMoneyBridge
import com.quavaren.webkit.bridges.zMoneyWallet.ZMoneyContinuationHolder
import com.quavaren.webkit.databinding.NoContentLayoutBinding
import com.quavaren.webkit.init.WebKitInitializer
import com.quavaren.webkit.webview.InvokeJsData
import com.quavaren.webkit.webview.WebBridgePayload
import com.quavaren.webkit.webview.WebViewJsBridge
import com.quavaren.webkit.webview.utils.WebViewAssetHelper
import com.quavaren.webkit.webview.vm.WebViewCallbackHost
import com.quavaren.webkit.webview.vm.WebViewViewModel
import com.google.gson.JsonObject
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

/**
 * Acts as the WebViewCallback for the bridge handler built in its own field initializer, and as
 * the BackPressHandler that decides whether the page or the host handles back.
 */
@AndroidEntryPoint(Fragment::class)
class WebViewFragment : Hilt_WebViewFragment(), WebViewJsBridge.WebViewCallback, BackPressHandler {

    /**
     * onViewCreated links it to viewModel in both directions and observes its LiveData streams,
     * and onActivityResult forwards every result to it, so it must be injected before either runs.
     */
    @Inject lateinit var paymentHelper: WebViewCallbackHost

    /**
     * This field and the two below it are replaced on every onCall before the bridge list is
     * built, so they hold the instances from the most recent call.
     */
    var cameraPermissionBridge: CameraPermissionBridge? = null

    var locationPermissionBridge: LocationPermissionBridge? = null

    var contactsPermissionBridge: ContactsPermissionBridge? = null

    /**
     * Read through value only when onCall builds RemindMeBridge, so the helper is not needed
     * before the page makes a call.
     */
    @Inject lateinit var notificationBlockerHelper: Lazy<NotificationBlockerHelper>

    @Inject lateinit var singleActivityHandler: IntentFactory
    var zMoneyWalletBridge: ZMoneyContinuationHolder? = null

    /**
     * Created in onViewCreated and destroyed and nulled in onDestroy. Every use goes through a
     * null-safe call, so calls made after teardown do nothing.
     */
    var webView: WebView? = null
    /**
     * onDetach nulls this handler, so a later onViewCreated on the same instance would not add the
     * JavaScript interface again.
     */
    var bridgeHandler: WebViewJsBridge? = WebViewJsBridge(this)
    @Inject lateinit var webViewUtils: WebViewAssetHelper
    @Inject lateinit var webKitInitializer: WebKitInitializer
    var initModel: InitModel? = null

    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Subscribed under TextKeyProvider in onAttach and unsubscribed in onDetach, so it receives
     * events only while the fragment is attached.
     */
    val eventSubscriber: WebCallbackEventObserver = WebCallbackEventObserver(this)

    /**
     * This launcher and the other three are registered in field initializers because
     * registerForActivityResult has to be called while the fragment is being created, before it
     * starts.
     */
    val filePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HttpActivityResultListener(this)
    )

    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OfferWallActivityResultListener(this)
    )

    private var startTime: Long = System.currentTimeMillis()
    var binding: NoContentLayoutBinding? = null
    val viewModel: WebViewViewModel by viewModels()

    // Returns the url only when its host is whitelisted, otherwise an empty string.
    fun getUrlToLoad(): String {
        val url = initModel?.url ?: initModel?.deeplinkParams?.get("url") ?: ""
        return if (isWhitelistedUrl(url)) url else ""
    }

    private fun isWhitelistedUrl(url: String): Boolean {
        var whitelistedUrls: MutableSet<String> = LinkedHashSet()
        val settings = BasePreferencesManager.getSettings()
        if (settings != null) {
            whitelistedUrls = settings.getStringSet("whitelisted_web_view_urls", whitelistedUrls) ?: whitelistedUrls
        }
        if (whitelistedUrls.isEmpty()) {
            whitelistedUrls.add("www.district.in")
            whitelistedUrls.add("www.ticketnew.com")
        }
        var isValid = false
        try {
            val inputurl = URL(url)
            for (urls in whitelistedUrls) if (inputurl.host.equals(urls)) isValid = true
        } catch (e: Throwable) {
            CrashLogger.logException(e)
        }
        return isValid
    }

    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultListener(this, 1)
    )

    /**
     * Pending callbacks are cleared in reloadPage and onDetach, so nothing queued here outlives a
     * reload or the attachment.
     */
    val handler = Handler()

    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ZMoneyWalletActivityResultListener(this)
    )

    /**
     * A page that subscribed to "back" takes priority and receives the press instead of the
     * history being popped. Returning false only when neither case applies lets the host handle
     * back.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.jsBridge?.hasBridge("back") == true) {
            viewModel.jsBridge?.sendResponse(null, "back")
            return true
        }
        if (webView?.canGoBack() == true ) {
            webView?.goBack()
            return true
        }
        return false
    }

    /**
     * The shimmer is shown first. Then the page loads, or, when getUrlToLoad returns "" because
     * the URL is missing or not whitelisted, the error state replaces the shimmer.
     */
    fun reloadPage() {
        binding?.let {
            it.noContentView.updateState(NoContentView.NCVState.Shimmer2)
        }
        handler.removeCallbacksAndMessages(null)
        if (!TextUtils.isEmpty(getUrlToLoad()))
            webView?.loadUrl(getUrlToLoad())
        else
            binding?.let {
                it.noContentView.updateState(NoContentView.NCVState.TypeError())
            }
    }

    /**
     * Stores the payload under its bridge name, replacing any earlier subscription with that name,
     * and then tells the page the subscription succeeded. A payload without a name is ignored and
     * gets no reply.
     */
    override fun onSubscribe(payload: WebBridgePayload) {
        val bridgeName = payload.bridgeName ?: return
        viewModel.jsBridge?.let {
            it.payloads[bridgeName] = payload
        }
        viewModel.jsBridge?.let {
            val resp = JsonObject().apply {
                addProperty("status", "success")
            }
            it.sendResponse(resp, payload.bridgeName)
        }
    }

    /**
     * Removing the entry undoes onSubscribe. For "back", this means onBackPressed falls through to
     * WebView history again.
     */
    override fun onUnsubscribe(payload: WebBridgePayload) {
        payload.bridgeName?.let {
            viewModel.jsBridge?.payloads?.remove(it)
        }
    }

    /**
     * Posts to the main thread because bridge code reached from onCall runs on
     * Dispatchers.Default, and view state has to be changed on the main thread.
     */
    fun hideLoader() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.let {
                it.noContentView.updateState(NoContentView.NCVState.Empty, null, true)
            }
        }
    }


    /**
     * The page URL is read on the main thread because WebView methods have to be called there. The
     * check uses the page currently shown, not the initial URL, so a page that has navigated to a
     * host outside the whitelist gets no reply. A fresh bridge list is built for each call and the
     * first bridge whose name matches is used. An unknown name or a null result sends nothing
     * back.
     */
    override fun onCall(payload: WebBridgePayload) {
        lifecycleScope.launch(CrashLogger + Dispatchers.Default) {
            val pageUrl = withContext(Dispatchers.Main) { webView?.url }
            if (pageUrl == null || !isWhitelistedUrl(pageUrl)) return@launch
            cameraPermissionBridge = CameraPermissionBridge(WeakReference(activity))
            locationPermissionBridge = LocationPermissionBridge(WeakReference(activity))
            contactsPermissionBridge = ContactsPermissionBridge(WeakReference(activity))
            val bridge = listOf<WebBridge<out WebBridgeParams>>(
                // Existing bridges
                // Add them one by one here
                (SharedPreferenceBridge()),
                    (HideLoaderBridge(WeakReference(this@WebViewFragment))),
                    (HttpRequestBridge(WeakReference(this@WebViewFragment))),
                PCityBridge(),
                PopWindowBridge(WeakReference(this@WebViewFragment)),
                PaymentBridge(viewModel),
                DisplaySettingsBridge(WeakReference(this@WebViewFragment)),
                ClickActionBridge(WeakReference(activity)),
                RemindMeBridge(WeakReference(activity), notificationBlockerHelper.value),
                TrackingBridge(if (h_2.b != null) AtomicInitConfig else null),
                ZMoneyBridge(
                    WeakReference(paymentHelper.walletKit),
                    WeakReference(this@WebViewFragment),
                    singleActivityHandler
                ),
                UserAuthBridge(WeakReference(this@WebViewFragment)),
                HapticBridge(WeakReference(this@WebViewFragment)),
                UserDetailsBridge(),
                AppDetailsBridge(webKitInitializer),
                NotificationPermissionBridge(WeakReference(activity)),
                cameraPermissionBridge as WebBridge<out WebBridgeParams>,
                locationPermissionBridge as WebBridge<out WebBridgeParams>,
                contactsPermissionBridge as WebBridge<out WebBridgeParams>,
                OfferWallBridge(WeakReference(this@WebViewFragment)) , LogoutBridge(WeakReference(this@WebViewFragment)))
                .firstOrNull { it.getName() == payload.bridgeName }
            // The list holds bridges with different parameter types, so the bridge and the payload
            // are cast to the base types and the bridge has to accept the payload it was matched
            // by name to.
            @Suppress("UNCHECKED_CAST")
            val response = (bridge as WebBridge<WebBridgeParams>?)?.execute(payload.payload as WebBridgeParams?)
            response?.let {
                // The reply carries the caller's callBackId and messageType, so the page script
                // can route the result to the request that asked for it.
                val data = InvokeJsData(payload.bridgeName,payload.callBackId,it.toString(),false,payload.messageType)
                withContext(Dispatchers.Main) {
                    val json = getGson().toJson(data)
                    // Runs inside withContext(Dispatchers.Main), because evaluateJavascript has to
                    // be called on the UI thread.
                    webView?.evaluateJavascript("javascript:JSBridge.invokeJS($json)", StringValueCallback())
                }

            }
        }
    }

    /**
     * Results from startActivityForResult requests go to paymentHelper. Results from the
     * registered launchers are handled by their own listeners instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        paymentHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(TextKeyProvider, eventSubscriber)
    }

    /**
     * Inflates without a parent, so the container does not set the layout params. binding is kept
     * for the no-content view and the root that the WebView is added to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_webview,null,false).run {
        binding = NoContentLayoutBinding.bind(this)
        this
    }

    /**
     * The WebView is stopped and destroyed here rather than in onDestroyView, so it lives until the
     * view is recreated or the fragment is destroyed. Nulling the field stops any later evaluateJavascript from reaching
     * a destroyed view.
     */
    override fun onDestroy() {
        webView?.run {
            stopLoading()
            clearHistory()
            destroy()
        }
        webView = null
        super.onDestroy()
    }

    /**
     * This detaches the WebView from the view hierarchy but does not destroy it. That happens in
     * onDestroy.
     */
    override fun onDestroyView() {
        binding?.rootView?.removeAllViews()
        super.onDestroyView()
    }

    /**
     * The interface and bridgeHandler are dropped here, so the page can no longer call into this
     * fragment once it is detached.
     */
    override fun onDetach() {
        handler.removeCallbacksAndMessages(null)
        webView?.removeJavascriptInterface("ZWebKitBridge")
        bridgeHandler = null
        EventBus.unsubscribe(TextKeyProvider, eventSubscriber)
        super.onDetach()
    }


    @SuppressLint("SetJavaScriptEnabled", "QueryPermissionsNeeded")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initModel is read again each time a view is created, so getUrlToLoad always reflects the
        // arguments from newInstance.
        initModel = arguments?.getSerializable("init_model") as? InitModel
        val ctx = requireContext()
        binding?.noContentView?.inflateShimmer(
            R.layout.shimmer_type_movies,
            NoContentViewListener(this@WebViewFragment), initModel?.shimmerType
        )
        binding?.let {
            it.noContentView.updateState(NoContentView.NCVState.Shimmer2)
        }
        // A WebView left from an earlier view of this fragment is released before a new one is made.
        webView?.run {
            stopLoading()
            destroy()
        }
        // JavaScript and DOM storage have to be on for the bridge and the pages to work. File
        // access and saving passwords and form data are switched off.
        webView = WebView(ctx).apply {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                defaultTextEncodingName = "utf-8"
                javaScriptCanOpenWindowsAutomatically = true
                savePassword = false
                saveFormData = false
                loadsImagesAutomatically = true
                allowFileAccess = false
                // enabling the HTML5 offline DB support
                databaseEnabled = true
                // When no network is available, cached content is used even if it has expired, and
                // the network is used only for content that is not cached.
                cacheMode = if (NetworkUtils.isNetworkAvailable()) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
                builtInZoomControls = true
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                // enabling location track
                setGeolocationEnabled(true)
                displayZoomControls = false
                mediaPlaybackRequiresUserGesture = false
                // Appends a marker to the default user agent, so pages see it in request headers
                // and in navigator.userAgent.
                userAgentString += " ZWebKitContainer"
            }
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Index 0 puts the WebView first among rootView's children, so the no-content and shimmer
        // views that come later are drawn above it.
        binding?.rootView?.addView(webView,0)
        webView?.webViewClient = FragmentWebViewClient(this)
        webView?.webChromeClient = FileChooserWebChromeClient(this)
        // The interface is added before reloadPage, so the first page load can already reach the
        // bridge.
        bridgeHandler?.let { webView?.addJavascriptInterface(it, "ZWebKitBridge") }
        reloadPage()
        webView?.setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), D(this, 4))
        viewModel.paymentHelper = paymentHelper
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again for the next view.
        paymentHelper.dataLiveData.observe(viewLifecycleOwner, Observer {
            CaseDispatchFunction(this, 3).invoke(it)
        })
        paymentHelper.eventLiveData.observe(viewLifecycleOwner, Observer {
            NotificationSettingsCallback(this, 2).invoke(it)
        })
        paymentHelper.jsEvent.observe(viewLifecycleOwner, Observer {
            ActionDispatcher(this , 2).invoke(it)
        })
        paymentHelper.updatesLiveData.observe(viewLifecycleOwner, Observer {
            ActionDispatcher2(this , 1).invoke(it)
        })
        paymentHelper.dialogLiveData.observe(viewLifecycleOwner, Observer {
            WebViewActionFunction(this , 0).invoke(it)
        })
        // Each item is serialized with Gson and passed to JSBridge.invokeJS, the same channel
        // onCall uses for bridge replies.
        lifecycleScope.launch {
            viewModel.jsInvocations.collect {
                val json = getGson().toJson(it)
                webView?.evaluateJavascript("javascript:JSBridge.invokeJS($json)",StringValueCallback())

            }
        }

        paymentHelper.walletEventLiveData.observe(viewLifecycleOwner, Observer {
            FragmentCallback(this, 1).invoke(it)
        })
        paymentHelper.supportEvent.observe(viewLifecycleOwner, Observer {
            FnfResultHandler(this , 1).invoke(it)
        })
        paymentHelper.detailsEvent.observe(viewLifecycleOwner, Observer {
            UiActionHandler(this , 3).invoke(it)
        })
        // This completes the two-way link started by setting viewModel.paymentHelper, after all
        // observers are in place.
        paymentHelper.webViewModel = viewModel

    }

    companion object {
        /**
         * The model is stored under "init_model", the key that onViewCreated reads back.
         */
        fun newInstance(model: InitModel) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putSerializable("init_model", model)
            }
        }
    }

    /**
     * Serializable so it can travel in the fragment arguments. shimmerType is passed to
     * inflateShimmer, and url or deeplinkParams["url"] provides the address to load.
     */
    data class InitModel(
        val url: String?,
        val deeplinkParams: HashMap<String, String>,
        val shimmerType: String? = null
    ): Serializable
}
