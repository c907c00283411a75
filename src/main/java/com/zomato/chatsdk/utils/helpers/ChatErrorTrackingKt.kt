/*
 * Top-level helpers that report network and coroutine outcomes as unified tracking events. Each
 * one builds an event with createUnifiedEventsBuilder and sends it through trackUnifiedEvent,
 * using an endpoint or response path as the screen name. Every coroutine exception, and any call
 * failure that is neither a cancellation nor an unknown-host error, is also passed to the SDK
 * communicator's logException.
 */
package com.zomato.chatsdk.utils.helpers

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.tracking.ChatJumboEventMetadata
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

fun trackCallFailure(
    endpoint: String,
    e: Throwable
) {
    // Cancellations and unknown-host errors skip exception logging but are still tracked below.
    if (e !is CancellationException && e !is UnknownHostException) {
        val errorBody = "Error Body: $e; EndPoint: $endpoint"
        ChatSdkManager.getCommunicator().logException(Exception(errorBody))
    }

    val eventTable = ChatEventTracker.createUnifiedEventsBuilder().apply {
        name = "API_CALL_FAILURE"
        exception = e.toString()
        // A status code of -1 separates thrown failures from tracked responses, whose code falls
        // back to 0.
        statusCode = -1
    }

    ChatEventTracker.trackUnifiedEvent(
        unifiedEvents = eventTable,
        screenName = endpoint
    )
}

fun trackApiResponse(
    response: ChatCoreBaseResponse<*>
) {
    val eventTable = ChatEventTracker.createUnifiedEventsBuilder().apply {
        // Any status other than SUCCESS is tracked as a failure.
        name =
            if (response.status == ChatCoreApiStatus.SUCCESS)
                "API_CALL_SUCCESS"
            else "API_CALL_FAILURE"

        exception = response.error?.backendErrorResponse?.toString().orEmpty()
        // When metadata is missing, the code is 0 and the trace id is empty. Latency and path,
        // however, become the text "null" through toString.
        statusCode = response.metaData?.code ?: 0
        traceId = response.metaData?.traceId.orEmpty()
        chatJumboEventMetadata = ChatJumboEventMetadata(
            latency = response.metaData?.latency.toString(),
            akamaiRequestId = response.metaData?.akamaiRequestId
        ).withAttributes(null)
    }

    ChatEventTracker.trackUnifiedEvent(
        screenName = response.metaData?.path.toString(),
        unifiedEvents = eventTable
    )
}

fun trackCoroutineException(
    endpoint: String = "",
    type: String? = null,
    throwable: Throwable
) {
    val eventTable = ChatEventTracker.createUnifiedEventsBuilder().apply {
        name = "TOP_LEVEL_COROUTINE_EXCEPTION"
        exception = throwable.toString()
        // The type attribute is attached only when a type is given.
        type?.let {
            chatJumboEventMetadata = ChatJumboEventMetadata().withAttributes(
                attributes = mapOf(Pair("type", type))
            )
        }
    }

    ChatEventTracker.trackUnifiedEvent(
        screenName = endpoint,
        unifiedEvents = eventTable
    )

    ChatSdkManager.getCommunicator().logException(throwable)
}
