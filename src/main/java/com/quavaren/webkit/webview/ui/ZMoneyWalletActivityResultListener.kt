/*
 * Finishes the suspended call waiting on the fragment's wallet bridge once the wallet activity
 * returns. Its continuation is resumed with a JSON object whose status is success for RESULT_OK
 * and cancelled for any other result code.
 */
package com.quavaren.webkit.webview.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import kotlin.coroutines.resume

class ZMoneyWalletActivityResultListener(
    private val fragment: WebViewFragment,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val response = JsonObject().apply {
                addProperty("status", "success")
            }
            // When the bridge or its continuation is null, the result is dropped and nothing is
            // resumed.
            fragment.zMoneyWalletBridge?.continuation?.resume(response)
        } else {
            val response = JsonObject().apply {
                addProperty("status", "cancelled")
            }
            fragment.zMoneyWalletBridge?.continuation?.resume(response)
        }
    }

}
