/*
 * Declares the Retrofit endpoint that posts a notification blocker request and returns the typed
 * response.
 */
package com.application.edition.commons.notification

import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import com.quavaren.snippetregistrykt.protos.NotificationBlockerResponse
import retrofit2.http.POST
import retrofit2.Response

interface NotificationBlockerService {
    /**
     * Because the result is wrapped in Response, HTTP error codes are returned to the caller
     * rather than thrown.
     */
    @POST("gw/consumer/notification_blocker")
    suspend fun submitNotificationBlocker(@retrofit2.http.Body request: NotificationBlockerRequest): Response<NotificationBlockerResponse>
}
