/*
 * Extends WebViewFragment with page-start broadcasts, URL routing by query action, and closing
 * through the hosting listener. Each page start sends the local broadcast
 * "action_refresh_crystal". handleUrl reads the "action" query parameter and routes known values
 * to the callbacks of a lazily created ActionDispatcher. A URL with no recognised action is opened
 * in the browser when it is not internal; otherwise it is reported as unhandled. close forwards to
 * the host captured in onAttach.
 */
package com.zomato.android.zcommons.webview.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zomato.android.zcommons.utils.NetworkUrlUtils
import com.zomato.android.zcommons.webview.helpers.ActionDispatcher
import com.zomato.android.zcommons.webview.helpers.ZPLActionLiveData

class ZPLWebFragment : WebViewFragment() {
    /**
     * This stays null when the attached context does not implement WebViewListener, and then close
     * does nothing.
     */
    private var host: WebViewFragment.WebViewListener? = null
    private var actionHandler: ActionDispatcher? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WebViewFragment.WebViewListener) {
            host = context
        }
    }

    override fun onPageStarted() {
        context?.let {
            LocalBroadcastManager
                .getInstance(it)
                .sendBroadcast(Intent(actionRefreshCrystal))
        }
    }

    override fun handleUrl(url: String?): Boolean {
        // A null URL is reported as unhandled and skips the browser fallback.
        val data = url ?: return false
        var isHandled: Boolean
        if (actionHandler == null) {
            // The dispatcher is created on the first URL and reused for later ones.
            actionHandler = ActionDispatcher(this)
        }
        actionHandler?.also {
            val uri = Uri.parse(data)
            val action = uri.getQueryParameter("action")
            if (action != null) {
                isHandled = true
                // Each use calls get() again, and the call is skipped whenever get() yields null.
                val callbacks =
                    it.callbacks
                when (action) {
                    "zpl_crystal_refresh" -> callbacks.get()?.onPageStarted()
                    "go_back" -> callbacks.get()?.close()
                    "crystal_refresh_and_go_back" -> {
                        // The refresh runs before close, the same steps as the two separate
                        // actions.
                        callbacks.get()?.onPageStarted()
                        callbacks.get()?.close()
                    }
                    "zpl_subscribed" -> {
                        // The shared instance is created on first use. The code then publishes
                        // "refresh_home", fires the deeplink if one is present, and closes, in
                        // that order.
                        if (ZPLActionLiveData.instance == null) {
                            ZPLActionLiveData.instance = ZPLActionLiveData()
                        }
                        ZPLActionLiveData.instance.publish("refresh_home")
                        uri.getQueryParameter("deeplink_url")?.apply {
                            callbacks.get()?.fireDeeplink(this)
                        }
                        callbacks.get()?.close()
                    }
                    "zpl_navigate" -> {
                        uri.getQueryParameter("deeplink_url")?.apply {
                            callbacks.get()?.fireDeeplink(this)
                        }
                    }
                    "zpl_redirect" -> {
                        uri.getQueryParameter("redirect_url")?.apply {
                            callbacks.get()?.loadUrl(this)
                        }
                    }
                    "zpl_share" -> {
                        uri.getQueryParameter("share_content")?.apply {
                            callbacks.get()?.shareText(this)
                        }
                    }
                    else -> isHandled = false
                }
            } else {
                // A URL without an action falls through to the internal-URL check below.
                isHandled = false
            }
        } ?: run {
            isHandled = false
        }
        // With an external URL, "?action=go_back" returns true as handled, and "?action=foo" is
        // opened in the browser and also returns true. An internal URL with no known action
        // returns false.
        return when {
            isHandled -> true
            !NetworkUrlUtils.isInternalUrl(data) -> {
                openInBrowser(data)
                true
            }
            else -> false
        }
    }

    override fun close() {
        host?.close()
    }

    companion object {
        private const val actionRefreshCrystal = "action_refresh_crystal"
    }
}
