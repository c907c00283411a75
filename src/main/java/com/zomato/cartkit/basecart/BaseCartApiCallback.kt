/*
 * Connects API-call action results to a BaseCartFragment. The start and success callbacks do
 * nothing, while a failure unlocks the fragment's button.
 */
package com.zomato.cartkit.basecart

import androidx.lifecycle.lifecycleScope
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request

class BaseCartApiCallback(private val fragment: BaseCartFragment) : ActionCallback {
    override fun onStarted() {
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        fragment.run {
            // Runs on the Default dispatcher inside the fragment's lifecycleScope, with
            // CartCoroutineErrorHandler so that exceptions from unlocking are logged.
            lifecycleScope.launch(Dispatchers.Default + CartCoroutineErrorHandler()) {
                handleFailureUnlockButton()
            }
        }
    }
}
