package com.quavaren.webkit.bridges.clickaction

import com.google.gson.JsonObject
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test

class ContinuationCallbackTest {

    // As ClickActionBridge does: the page's call waits until the action reports back through the callback.
    private fun pageResult(report: (ContinuationCallback) -> Unit): JsonObject? = runBlocking {
        suspendCancellableCoroutine { continuation -> report(ContinuationCallback(continuation)) }
    }

    @Test
    fun aFinishedActionTellsThePageSuccess() {
        assertEquals("""{"status":"success"}""", pageResult { it.onSuccess() }.toString())
    }

    @Test
    fun aFailedActionTellsThePageFailureWithoutItsMessageAndWithoutThrowing() {
        assertEquals("""{"status":"failure"}""", pageResult { it.onError("HTTP 500") }.toString())
        assertEquals("""{"status":"failure"}""", pageResult { it.onError(null) }.toString())
        // An api call reports later, from another thread, after the page has started waiting.
        assertEquals("""{"status":"failure"}""", pageResult { callback -> thread { callback.onError("timeout") } }.toString())
        assertEquals("""{"status":"success"}""", pageResult { callback -> thread { callback.onSuccess() } }.toString())
    }
}
