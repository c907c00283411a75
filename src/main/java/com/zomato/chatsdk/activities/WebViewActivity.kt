/*
 * Shows a web page under a header built from the sender name, taking either inline HTML or a URL
 * from intent extras. newIntent writes only the extras it is given, and onCreate prefers HTML over
 * URL. If neither is present, or encoding fails, the web view is hidden.
 */
package com.zomato.chatsdk.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.ui.atomiclib.data.text.TextData
import ticketnew.android.ui.R

class WebViewActivity : BaseChatSDKActivity() {

    var webView: WebView? = null

    override fun getPageName(): String = "WEB_VIEW_ACTIVITY"

    override fun shouldShowHeader() = true

    override fun onContentReload() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        appBar = findViewById(R.id.appBarLayout)
        toolbar = findViewById(R.id.appbar_layout_tool_bar)
        webView = findViewById(R.id.web_view)

        // Without a sender name, the header shows empty text.
        val headerText = intent?.extras?.getString(HEADER_TEXT) ?: ""
        val header =
            ChatHeaderData(TextData(headerText), null, null, null)
        updateChatHeader(header)
        updateHeaderVisibility(true)

        webView?.settings?.apply {
            useWideViewPort = false
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        webView?.webViewClient = DefaultWebViewClient()

        // HTML takes priority, so a URL passed along with it is ignored.
        val htmlContent = intent?.extras?.getString(HTML_CONTENT)
        if (htmlContent != null) {
            webView?.visibility = View.VISIBLE
            val data: String
            try {
                // The string is encoded as UTF-8 bytes to Base64 without trailing padding, and
                // loadData is told the encoding is base64. For example, "ab" becomes "YWI" instead
                // of "YWI=".
                data = Base64.encodeToString(htmlContent.toByteArray(), Base64.NO_PADDING)
            } catch (e: Exception) {
                ChatEventTracker.logException(e, true)
                webView?.visibility = View.GONE
                // Returns with the view hidden, so no URL fallback is tried.
                return
            }
            webView?.loadData(data, "text/html", "base64")
            return
        }

        val url = intent?.extras?.getString(URL)
        if (url != null) {
            webView?.loadUrl(url)
            return
        }

        // Reached only when neither extra is present.
        webView?.visibility = View.GONE
    }

    companion object {

        private const val HTML_CONTENT = "HTML_CONTENT"
        private const val HEADER_TEXT = "HEADER_TEXT"
        private const val URL = "URL"

        /**
         * Each extra is added only when its value is non-null, which lets onCreate tell which
         * source to load.
         */
        fun newIntent(context: Context?, htmlContent: String?, senderName: String?, url: String?): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            htmlContent?.let {
                intent.putExtra(HTML_CONTENT, it)
            }
            senderName?.let {
                // Formats the header from a string resource with the sender name as its argument.
                val headerText = ChatSdkGlobals.requireApplication().resources.getString(
                    R.string.chat_message_from,
                    senderName
                )
                intent.putExtra(HEADER_TEXT, headerText)
            }
            url?.let {
                intent.putExtra(URL, it)
            }
            return intent
        }

    }
}
