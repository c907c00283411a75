/*
 * Sends the collected receipt events to the server through executeWithRetry. It tracks the
 * response when a result comes back. Any Exception is caught and tracked under the same endpoint
 * path rather than thrown to the caller.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.ReceiptsEventsBody
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.trackApiResponse
import com.zomato.chatsdk.utils.helpers.trackCallFailure

suspend fun ChatSDKMainActivityRepo.sendEventsToServer(eventsMap: HashMap<String, Map<String, List<String>>>) {
    try {
        val res = executeWithRetry {
            chatApiService.sendReceiptsEvents(
                ServiceUrls.apiPrefix.let { prefix ->
                    if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/users/event-receipts").joinToString("/") else "user/users/event-receipts"
                },
                ReceiptsEventsBody(eventsMap)
            )
        }
        trackApiResponse(res)
    } catch (e: Exception) {
        // The failure uses the same path as the request, so prefix v2 gives
        // v2/user/users/event-receipts.
        trackCallFailure(
            ServiceUrls.apiPrefix.let { prefix ->
                if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/users/event-receipts").joinToString("/") else "user/users/event-receipts"
            },
            e
        )
    }
}
