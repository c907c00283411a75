package com.zomato.android.zcommons.webview.helpers

/**
 * What the web view client reports to the screen that shows the page: each load's start, end or
 * failure, and each url the page navigates to, which the screen may take over.
 */
interface WebViewDelegate {
    /** A new load begins: the loading state is shown again and an earlier error is cleared. */
    fun resetState()
    fun onPageStarted()
    fun onPageLoaded()
    fun onLoadFailed()

    /** True when the screen handled the url itself, so the web view must not load it. */
    fun handleUrl(url: String?): Boolean
}
