/*
 * Passes each activity result to the HTTP request callback held by the fragment's view model, or
 * drops it when that callback is null.
 */
package com.quavaren.webkit.webview.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class HttpActivityResultListener(
    private val fragment: WebViewFragment,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        fragment.viewModel.httpRequestCallback?.onActivityResult(result)
    }

}
