/*
 * Posts a notification blocker request through NotificationBlockerService on the IO dispatcher and
 * turns the reply into a Resource. Callers get a success only when the response body reports
 * STATUS_SUCCESS.
 */
package com.application.zomato.gooutandroid.notification

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import com.quavaren.snippetregistrykt.protos.NotificationBlockerResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class NotificationBlockerRepository(val service: NotificationBlockerService) {
    suspend fun fetchResults(request: NotificationBlockerRequest): Resource<NotificationBlockerResponse> {

        return withContext(Dispatchers.IO) {
            try {
                val result = service.postNotificationBlocker(request)
                // A null body or a null status fails this check, so a non-2xx reply, or a 2xx
                // reply without STATUS_SUCCESS, becomes an error.
                if (result.body()?.status?.status == Status.STATUS_SUCCESS) {
                    result.toResource(null)
                } else {
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            } catch (ex: Exception) {
                // Exceptions thrown by the call are turned into the same generic error, so
                // fetchResults returns a Resource here instead of throwing.
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}
