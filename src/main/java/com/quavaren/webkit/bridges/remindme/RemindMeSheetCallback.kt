/*
 * Resumes a suspended caller with a JSON status when the remind-me bottom sheet closes: submitting
 * gives success and dismissing gives failure.
 */
package com.quavaren.webkit.bridges.remindme

import com.application.edition.commons.bottomsheet.remindme.RemindMeBottomSheet
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RemindMeSheetCallback(private val continuation: CancellableContinuation<JsonObject>) : RemindMeBottomSheet.DismissListener {

    override fun onDismissed() {
        // Returning early stops a later callback from resuming a continuation that is already
        // completed or cancelled, which would throw.
        if (continuation.isCompleted) return
        val response = JsonObject().apply {
            addProperty("status", "failure")
        }
        continuation.resume(response)
    }

    override fun onSubmitted() {
        if (continuation.isCompleted) return
        val response = JsonObject().apply {
            addProperty("status", "success")
        }
        continuation.resume(response)
    }

}
