/*
 * Handles actions from the no-content view shown over a web view: a retry reloads the fragment's
 * page, and each showing logs an event through the error reporter.
 */
package com.quavaren.webkit.webview.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentViewListener(
    private val fragment: WebViewFragment,
) : NoContentView.ActionListener {

    override fun onRetry() {
        fragment.reloadPage()
    }

    override fun onShown() {
        AppErrorReporter.logEvent(
            14,
            "EVENT_NAME_NCV_ON_WEB_VIEW_SHOWN",
            null,
            null,
        )
    }

}
