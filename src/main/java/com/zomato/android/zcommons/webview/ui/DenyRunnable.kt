package com.zomato.android.zcommons.webview.ui

/**
 * Denies the web page's pending permission request (the app was refused the permission) on the
 * main thread, then clears it so it is answered only once.
 */
class DenyRunnable(private val fragment: WebViewFragment) : Runnable {
    override fun run() {
        val request = fragment.pendingPermissionRequest ?: return
        request.deny()
        fragment.pendingPermissionRequest = null
    }
}
