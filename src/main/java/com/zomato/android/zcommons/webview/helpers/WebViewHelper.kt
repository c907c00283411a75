package com.zomato.android.zcommons.webview.helpers

import android.net.MailTo
import android.net.Uri
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Takes over the urls of a web page that are not pages: mail and phone links go to the matching
 * app, and links with an app scheme are opened as deeplinks.
 */
class WebViewHelper @JvmOverloads constructor(callbacks: Callbacks, fragment: Fragment? = null) {

    /** What the screen showing the page does for the helper and for the page's own actions. */
    interface Callbacks {
        fun onPageStarted()
        fun openInBrowser(url: String)
        fun fireDeeplink(deeplink: String?)
        fun loadUrl(url: String?)
        fun close()
        fun shareText(message: String)
        fun copyText(text: String)
        fun sendEmail(to: String?, subject: String?, text: String?, cc: String?)
        fun callPhone(phoneNumber: Uri)
    }

    val callbacks: WeakReference<Callbacks> = WeakReference(callbacks)
    private val fragment: WeakReference<Fragment>? = fragment?.let { WeakReference(it) }

    /** True when the url was handed on here, so the web view must not load it. */
    fun handleUrl(url: String): Boolean {
        val target = callbacks.get() ?: return false
        // A screen that is no longer shown takes no action, but the url is still kept from loading.
        val detached = fragment != null && fragment.get()?.isAdded != true
        val scheme = Uri.parse(url).scheme?.lowercase()
        return when {
            scheme == null || scheme == "http" || scheme == "https" -> false
            detached -> true
            MailTo.isMailTo(url) -> {
                val mail = MailTo.parse(url)
                target.sendEmail(mail.to, mail.subject, mail.body, mail.cc)
                true
            }
            scheme == "tel" -> {
                target.callPhone(Uri.parse(url))
                true
            }
            else -> {
                target.fireDeeplink(url)
                true
            }
        }
    }
}
