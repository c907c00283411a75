package com.zomato.chatsdk.activities

import android.webkit.WebViewClient

/**
 * The web view screen's client: links open inside the same WebView (the platform's default once a
 * client is set) instead of being handed to an outside browser.
 */
class DefaultWebViewClient : WebViewClient()
