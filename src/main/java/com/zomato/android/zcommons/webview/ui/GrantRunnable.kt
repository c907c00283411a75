package com.zomato.android.zcommons.webview.ui

/**
 * Grants the web page's pending permission request (microphone capture, once the app holds the
 * permission) on the main thread, then clears it so it is answered only once.
 */
class GrantRunnable(private val fragment: WebViewFragment) : Runnable {
    override fun run() {
        val request = fragment.pendingPermissionRequest ?: return
        request.grant(request.resources)
        fragment.pendingPermissionRequest = null
    }
}
