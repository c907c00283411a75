/*
 * Retrofit endpoint that sends a NotificationBlockerRequest as the POST body and returns the raw
 * Response, leaving status checks to NotificationBlockerRepository.
 */
package com.application.zomato.gooutandroid.notification

import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import com.quavaren.snippetregistrykt.protos.NotificationBlockerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationBlockerService {
    @POST("gw/consumer/notification_blocker")
    suspend fun postNotificationBlocker(@Body request: NotificationBlockerRequest): Response<NotificationBlockerResponse>
}
