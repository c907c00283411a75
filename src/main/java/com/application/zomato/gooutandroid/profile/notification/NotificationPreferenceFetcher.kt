/*
 * Adapts NotificationPreferenceApi to the SuspendStringHandler contract. fetchResults ignores its
 * request object and key, calls the settings GET endpoint on the IO dispatcher, and hands back the
 * Retrofit Response unchanged, including unsuccessful ones.
 */
package com.application.zomato.gooutandroid.profile.notification

import com.application.edition.commons.genericListing.SuspendStringHandler
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceRequest
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class NotificationPreferenceFetcher(val service: NotificationPreferenceApi) :
    SuspendStringHandler<GetUserNotificationPreferenceRequest, GetUserNotificationPreferenceResponse> {

    /**
     * The endpoint takes no arguments, so neither request nor key affects the result.
     */
    override suspend fun fetchResults(
        request: GetUserNotificationPreferenceRequest,
        key: String?
    ): Response<GetUserNotificationPreferenceResponse> = withContext(Dispatchers.IO) {
        service.fetchNotificationPreference()
    }
}
