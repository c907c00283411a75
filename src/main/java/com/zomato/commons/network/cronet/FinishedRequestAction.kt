/*
 * Runs deferred work chosen by a mode constant. In request-tracking mode it matches a finished
 * Cronet request to the tracker's pending request by URL, passes the request and response to the
 * network communicator and the tracker, and logs an AppAPIFailure event for unsuccessful or
 * bodiless responses. Any other mode hands the payload to a snippet view's setData. Because it is
 * a () -> Unit, it can be invoked directly like a function.
 */
package com.zomato.commons.network.cronet

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.commons.perftrack.NetworkRequestTracker
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetType54View
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import org.chromium.net.RequestFinishedInfo

class FinishedRequestAction(
    private val method: Int,
    private val target: Any?,
    private val requestInfo: Any?,
) : () -> Unit {
    override fun invoke() {
        when (method) {
            FOR_MOBILE_REQUEST_TRACKING -> {
                val tracker = target as NetworkRequestTracker?
                if (tracker != null) {
                    val requestFinishedInfo = requestInfo as RequestFinishedInfo
                    // Removing the entry by URL means each pending request is processed at most
                    // once, and if no entry matches, nothing is tracked.
                    tracker.pendingRequests.remove(requestFinishedInfo.url)?.let { pendingRequest ->
                        val request = pendingRequest.request
                        val response = pendingRequest.response
                        val responseString = response.protocol.toString()
                        var errorMessage: String? = null
                        try {
                            NetworkConfigHolder.communicator?.onRequestCompleted(request, response)

                            tracker.trackRequest(requestFinishedInfo, request, response, responseString, null)

                            // Reports failed or empty API responses, except for hosts excluded from tracking
                            try {
                                if ((!response.isSuccessful || response.body == null) &&
                                    !NetworkUtils.shouldSkipTracking(request.url.host)
                                ) {
                                    val url = response.request.url.toString()
                                    val statusCode = response.code.toString()
                                    // The reason stored on the pending request is used first, and
                                    // the tracker derives one from the response only when that is
                                    // null.
                                    val failureReason = pendingRequest.failedResponseReason
                                        ?: tracker.getFailureReason(response)
                                    val event = JumboEventFactory.newBuilder()
                                    event.eventName = "AppAPIFailure"
                                    event.url = url
                                    event.statusCode = statusCode
                                    event.failureReason = failureReason
                                    Jumbo.trackEvent(event.build())
                                }
                            } catch (e: Exception) {
                                // Failures while building or sending the failure event are only
                                // reported, so they never reach the outer catch and never cause a
                                // second trackRequest call.
                                NetworkConfigHolder.communicator?.reportError()
                            }
                        } catch (e: Exception) {
                            NetworkConfigHolder.communicator?.reportError()

                            // The recorded error is only the exception's class name, for example
                            // "IllegalStateException", not its message.
                            errorMessage = e::class.java.simpleName
                            // Unknown-host and cancellation exceptions are reported but not
                            // tracked again. Other exceptions track the request again with the
                            // error. This covers both a throwing communicator, where no tracking
                            // has happened yet, and a first trackRequest call that threw.
                            if (e !is UnknownHostException && e !is CancellationException) {
                                tracker.trackRequest(requestFinishedInfo, request, response, responseString, errorMessage)
                            }
                        }
                    }
                }
            }
            else -> {
                (target as V3ImageTextSnippetType54View).setData(requestInfo as V3ImageTextSnippetDataType54?)
            }
        }
    }

    companion object {
        const val FOR_MOBILE_REQUEST_TRACKING = 0
        const val FOR_WIDGET = 1
    }
}
