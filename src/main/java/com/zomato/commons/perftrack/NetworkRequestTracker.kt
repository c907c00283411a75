package com.zomato.commons.perftrack

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.chromium.net.RequestFinishedInfo

/**
 * Tracks each network request once it finishes. As an interceptor it keeps every request with its
 * response under its URL, until the finish listener takes it out and tracks it with the timings.
 */
class NetworkRequestTracker : Interceptor {

    /** A request that went out and got its response, waiting for its finish to be tracked. */
    class PendingRequest(
        val request: Request,
        val response: Response,
        var failedResponseReason: String? = null
    )

    val pendingRequests: MutableMap<String, PendingRequest> = ConcurrentHashMap()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        pendingRequests[request.url.toString()] = PendingRequest(
            request,
            response,
            if (response.isSuccessful) null else getFailureReason(response)
        )
        return response
    }

    /** Sends one request's outcome and total time; [errorMessage] names the failure, if any. */
    fun trackRequest(
        requestFinishedInfo: RequestFinishedInfo,
        request: Request,
        response: Response,
        protocol: String,
        errorMessage: String?
    ) {
        val metrics = requestFinishedInfo.metrics
        val event = JumboEventFactory.newBuilder()
        event.eventName = "AppAPIMetrics"
        event.url = request.url.toString()
        event.statusCode = response.code.toString()
        event.failureReason = errorMessage
        event.var1 = request.method
        event.var2 = protocol
        event.var3 = metrics.totalTimeMs?.toString()
        event.var4 = metrics.receivedByteCount?.toString()
        Jumbo.trackEvent(event.build())
    }

    /** The reason a response failed: its status message, or its status code when it has none. */
    fun getFailureReason(response: Response): String =
        response.message.ifEmpty { "HTTP ${response.code}" }
}
