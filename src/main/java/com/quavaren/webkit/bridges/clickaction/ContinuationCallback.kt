/*
 * Adapts ResultCallback to a suspended coroutine. onSuccess resumes it with {"status":"success"}.
 * onError resumes it with {"status":"failure"} and drops the error message.
 */
package com.quavaren.webkit.bridges.clickaction

import com.application.edition.commons.utils.ResultCallback
import com.google.gson.JsonObject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationCallback(private val continuation: CancellableContinuation<JsonObject?>): ResultCallback {
    override fun onSuccess() {
        continuation.resume(JsonObject().apply {
            addProperty("status", "success")
        })
    }

    override fun onError(errorMessage: String?) {
        continuation.resume(JsonObject().apply {
            addProperty("status", "failure")
        })
    }
}
