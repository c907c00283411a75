/*
 * Declares the Retrofit endpoints that read and write the user's notification settings. Both calls
 * use the same gateway path, and GET or POST decides which one runs. Both are suspend functions
 * that return the raw Response, so HTTP error codes reach the caller as a value and are not
 * thrown.
 */
package com.application.zomato.gooutandroid.profile.notification

import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceResponse
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NotificationPreferenceApi {
    @GET("gw/consumer/notification_settings")
    suspend fun fetchNotificationPreference(): Response<GetUserNotificationPreferenceResponse>

    /**
     * This is the same path as the fetch above, so only the POST method makes it a write.
     */
    @POST("gw/consumer/notification_settings")
    suspend fun updateNotificationPreference(
        @Body updateUserNotificationPreferenceRequest: UpdateUserNotificationPreferenceRequest
    ): Response<UpdateUserNotificationPreferenceResponse>
}
