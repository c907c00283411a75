/*
 * Hosts a web view inside a lazily inflated stub, tracking open, load and failure events and
 * switching an overlay between loading, error and hidden states. After the stub inflates, the
 * fragment wires the web view, overlay and keyboard helper, and it loads the URL from its
 * arguments the first time it becomes visible. Load results come back through the helper
 * callbacks. onPageLoaded and onLoadFailed share the loadTracked and hasError flags, and
 * resetState clears the error flag before a new attempt. Page actions such as share, copy, email,
 * call, deeplink and browser hand-off are carried out on the host activity.
 */
package com.zomato.android.zcommons.webview.ui

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.PermissionRequest
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import co.touchlab.kermit.h_2
import com.google.gson.internal.c_2
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.android.locationkit.data.Place
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.databinding.EmptyBinding
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zcommons.scrollView.ScrollListener
import com.zomato.android.zcommons.utils.NetworkUrlUtils
import com.zomato.android.zcommons.webview.helpers.WebViewDelegate
import com.zomato.android.zcommons.webview.helpers.WebViewHelper
import com.zomato.android.zcommons.webview.views.ZomatoWebView
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.interfaces.FlagProvider
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

open class WebViewFragment : LazyStubFragment(), WebViewHelper.Callbacks, ScrollListener, WebViewDelegate, FlagProvider {
    private var webView: ZomatoWebView? = null
    private var rootContainer: ConstraintLayout? = null
    private var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    /**
     * Bound to the main looper; onDestroy clears every callback and message posted to it.
     */
    val mainHandler: Handler
    private val webViewHelper: WebViewHelper by lazy {
        WebViewHelper(
            this,
            this
        )
    }
    protected var layoutHelper: KeyboardHelper? = null
    private var listener: WebViewListener? = null
    protected var url: String? = null
    /**
     * Set by whichever of onPageLoaded or onLoadFailed runs first, so only one outcome event is
     * sent per fragment instance.
     */
    private var loadTracked = false
    /**
     * Once set, onPageLoaded skips its work until resetState clears it again.
     */
    private var hasError = false
    /**
     * Guards onVisibleAgain so the URL loads once per view; onDestroyView clears it so a recreated
     * view loads again.
     */
    private var urlLoaded = false
    var pendingPermissionRequest: PermissionRequest? = null

    init {
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_base_web_view

    override fun createBinding(inflatedView: View): ViewBinding {
        return EmptyBinding.bind(inflatedView)
    }

    override fun onStubInflated(view: View, savedInstanceState: Bundle?) {
        // Runs the regular view setup before any of the stub's child views are looked up.
        onViewCreated(view, savedInstanceState)
        val jumboEvent = JumboEventFactory.newBuilder()
            .setEventType("WEBVIEW_OPENED")
            .createEvent()
        Jumbo.trackEventRecord(jumboEvent)
        webView = view.findViewById(R.id.zomato_web_view)
        nitroOverlay = view.findViewById(R.id.nitro_overlay)
        // Retry loading when the overlay is clicked
        nitroOverlay?.setOverlayClickInterface { loadUrlWithHeaders(url) }
        webView?.setOnScrollChangedCallback(this)
        val data = NitroOverlayData()
        data.spanCount = 1
        data.paddingBottom = 0
        nitroOverlay?.setItem(data)
        val arguments = arguments
        // Stays null when the fragment has no arguments, and becomes "" when the arguments have no
        // "url" key.
        arguments?.let { url = it.getString("url", "") }

        webView?.webViewDelegate = this

        rootContainer = view.findViewById(R.id.container_root)
        val activity = activity
        if (activity != null) {
            val container = rootContainer
            if (container != null) {
                val uiOptions = activity.window.decorView.systemUiVisibility
                // Matches only when the flags are exactly layout-fullscreen plus layout-stable;
                // any extra flag means no keyboard helper is created here.
                if (uiOptions == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE) {
                    // Detaches the listener of an earlier helper before it is replaced, so the old
                    // one stops firing.
                    layoutHelper?.let {
                        it.rootView?.getViewTreeObserver()
                            ?.removeOnGlobalLayoutListener(it.layoutListener)
                    }
                    layoutHelper = KeyboardHelper(activity, container)
                }
            }
        }
        // Removing the listener before adding it keeps one registration on the view tree observer,
        // even if this runs again for the same helper.
        val v = layoutHelper
        if (v != null) {
            val contentView = v.rootView
            contentView?.getViewTreeObserver()
                ?.removeOnGlobalLayoutListener(v.layoutListener)
        }
        val v1 = layoutHelper
        if (v1 != null) {
            val contentView = v1.rootView
            // The listener is added only when both the root view and the listener exist.
            if (contentView != null && v1.layoutListener != null) {
                val viewTreeObserver = contentView.viewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(v1.layoutListener)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null unless the host context implements WebViewListener, so scroll callbacks are
        // then dropped.
        if (context is WebViewListener) {
            this.listener = context
        }
    }

    override fun onDestroy() {
        // webView may already be null here, because onDestroyView clears it.
        webView?.destroy()

        layoutHelper?.let {
            it.rootView?.getViewTreeObserver()
                ?.removeOnGlobalLayoutListener(it.layoutListener)
            // Clearing the references keeps the destroyed fragment from holding the root view and
            // listener through the helper.
            it.rootView = null
            it.layoutListener = null
        }

        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Returns true and steps back in the web view history when a back entry exists; otherwise
     * returns false so the caller takes the default path.
     */
    override fun isEnabled(): Boolean {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return false
    }

    override fun onVisibleAgain() {
        if (!urlLoaded) {
            /* load url */
            loadUrlWithHeaders(url)
            urlLoaded = true
        }
    }

    override fun onDestroyView() {
        urlLoaded = false
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        KeyboardHelper.hideKeyboard(activity)
    }

    /* load url */
    fun loadUrlWithHeaders(url: String?) {
        // Works on a mutable copy of the web view's headers; if the web view is null, every later
        // step does nothing.
        val headers: MutableMap<String, String>? = webView?.getHeaders()?.toMutableMap()
        /* Adding Place Id header */
        if (ZomatoLocationManager.getInstance() != null) {
            val place: Place? = ZomatoLocationManager.getPlace()
            val placeId = place?.getPlaceId()
            if (placeId != null && headers != null) {
                headers.put("X-DSZ-Id", placeId)
            }
        }
        // A new PermissionWebChromeClient is installed on every load, replacing any earlier
        // client.
        webView?.setWebChromeClient(PermissionWebChromeClient(this))
        headers?.let { webView?.setHeaders(it) }
        if (url != null) {
            webView?.loadUrl(url)
        }
    }

    override fun onPageLoaded() {
        // After a failure, a later page-loaded callback changes nothing until resetState clears
        // hasError.
        if (!hasError) {
            if (!loadTracked) {
                val jumboEvent = JumboEventFactory.newBuilder()
                    .setEventType("WEBVIEW_LOADED")
                    .createEvent()
                Jumbo.trackEventRecord(jumboEvent)
                loadTracked = true
            }
            webView?.visibility = View.VISIBLE
            val data = NitroOverlayData()
            data.spanCount = 1
            data.paddingBottom = 0
            nitroOverlay?.setItem(data)
        }
    }

    override fun onPageStarted() {}
    override fun onLoadFailed() {
        if (!loadTracked) {
            val jumboEvent = JumboEventFactory.newBuilder()
                .setEventType("WEBVIEW_FAILED")
                .createEvent()
            Jumbo.trackEventRecord(jumboEvent)
            loadTracked = true
        }
        hasError = true
        val data = NitroOverlayData()
        data.spanCount = 1
        data.paddingBottom = 1
        // Chooses the overlay type from connectivity: type 0 when there is no active network or it
        // is not connected, and type 1 otherwise.
        val connectivityManager = c_2.b.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        data.noContentData.type = if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) 0 else 1
        nitroOverlay?.setItem(data)
    }

    /**
     * Hides the web view and shows a different overlay state before a load; clearing hasError lets
     * the next onPageLoaded reveal the page.
     */
    override fun resetState() {
        webView?.visibility = View.GONE
        val data = NitroOverlayData()
        data.spanCount = 1
        data.paddingTop = 1
        data.paddingBottom = 2
        nitroOverlay?.setItem(data)
        hasError = false
    }

    override fun openInBrowser(url: String) {
        // Returns early when the fragment is detached or the activity is finishing or destroyed,
        // so no intent is started.
        if (!isAdded) {
            return
        }
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Tries a Custom Tab with a white toolbar and slide animations first.
        try {
            val builder = CustomTabsIntent.Builder()
            val colorRes = ResourceUtils.getColor(activity, R.color.color_white)
            builder.setToolbarColor(colorRes)
            builder.setStartAnimations(activity, R.anim.slide_in_bottom_fast, R.anim.no_anim)
            builder.setExitAnimations(activity, R.anim.no_anim, R.anim.slide_out_bottom_fast)
            val customTabsIntent = builder.build()
            customTabsIntent.intent.data = Uri.parse(url)
            activity.startActivity(customTabsIntent.intent, customTabsIntent.startAnimationBundle)
        } catch (e: ActivityNotFoundException) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            } catch (e1: ActivityNotFoundException) {
                AtomicContextHolder.logException(e1)
            }
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
        }
    }

    override fun onScrollPositionChanged(l: Int, t: Int) {
        if (listener != null) {
            // Passes on only the vertical offset t; the horizontal value l is ignored.
            listener!!.onScrollPosition(t)
        }
    }

    override fun fireDeeplink(deeplink: String?) {
        // Returns without action when there is no context or the deeplink is null or empty.
        if (context == null || deeplink.isNullOrEmpty()) {
            return
        }
        val deeplinkHandler = h_2.b
        deeplinkHandler?.openDeeplink(requireContext(), deeplink)
    }

    override fun loadUrl(url: String?) {
        /* load url */
        loadUrlWithHeaders(url)
    }

    /*
     * Listener Composition for WebViewHelper callbacks.
     */
    override fun close() {
        // Finishes the whole host activity, not just this fragment.
        val activity = activity
        activity?.finish()
    }

    override fun shareText(message: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        val shareIntent = Intent.createChooser(sendIntent, ResourceUtils.getString(R.string.share_via))
        startActivity(shareIntent)
    }

    override fun copyText(text: String) {
        val activity = activity
        // With no activity the clipboard is null and nothing is copied.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)
    }

    override fun sendEmail(to: String?, subject: String?, text: String?, cc: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        // Puts the single recipient in an array, as EXTRA_EMAIL expects.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // The CC extra is added only when cc is non-null.
        cc?.let { intent.putExtra(Intent.EXTRA_CC, arrayOf(it)) }
        intent.type = "message/rfc822"
        startActivity(intent)
    }

    override fun callPhone(phoneNumber: Uri) {
        try {
            if (!isAdded) {
                return
            }
            val activity = activity ?: return
            // The call starts only when the phone permission check passes; otherwise the request
            // is silently dropped.
            if (!activity.isFinishing && !activity.isDestroyed && PermissionChecks.checkPhonePermission(
                    activity
                )
            ) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = phoneNumber
                activity.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            AtomicContextHolder.logException(e)
        }
    }

    override fun handleUrl(url: String?): Boolean {
        return url?.let {
            // Returns true if the helper handles the URL. Otherwise a non-internal URL is opened
            // in the browser and returns true, while an internal URL returns false without opening
            // a browser. A null URL returns false.
            webViewHelper.handleUrl(url) || NetworkUrlUtils.isInternalUrl(url).not().also {
                if (it) {
                    openInBrowser(url)
                }
            }
        } ?: false
    }

    /**
     * Implemented by the host activity so that onAttach picks it up.
     */
    interface WebViewListener {
        fun onScrollPosition(scrollY: Int)
        fun close()
    }

    companion object
}
