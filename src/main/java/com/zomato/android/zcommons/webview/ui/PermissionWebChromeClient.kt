/*
 * Every web page permission request is first stored on the fragment, and then only its first
 * requested resource is examined. For audio capture, a GrantRunnable is posted to the fragment's
 * main handler, but only when the fragment is added, its activity is neither finishing nor
 * destroyed, and the microphone check passes. Any other first resource is only logged as a
 * warning.
 */
package com.zomato.android.zcommons.webview.ui

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class PermissionWebChromeClient(
    private val fragment: WebViewFragment,
) : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest?) {
        // The request is stored before any check, even when it is null or unsupported, so each new
        // request replaces the previous one.
        fragment.pendingPermissionRequest = request

        // A null or empty resources array stops here with nothing posted. Only index 0 is read, so
        // a request listing video before audio is logged rather than granted.
        request
            ?.resources
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
            ?.let { resource ->
                when (resource) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                        if (fragment.isAdded) {
                            val activity = fragment.activity
                            if (activity != null &&
                                !activity.isFinishing &&
                                !activity.isDestroyed &&
                                PermissionChecks.checkMicrophonePermission(activity)
                            ) {
                                // If any condition fails, nothing is posted here.
                                fragment.mainHandler.post(GrantRunnable(fragment))
                            }
                        }
                    }
                    else -> {
                        AtomicContextHolder.logWarning("Permission request not supported $resource")
                    }
                }
            }
    }
}
