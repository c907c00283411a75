/*
 * Loads notification preferences from the service and returns a Resource: the converted response
 * when the body reports success, otherwise an error with a generic localized message.
 */
package com.application.zomato.gooutandroid.profile.notification

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.GetUserNotificationPreferenceResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

internal suspend fun NotificationSettingRepository.fetchResultsBody(): Resource<GetUserNotificationPreferenceResponse> {
    return try {
        val response = service.fetchNotificationPreference()
        // A null body or a missing status fails this check too.
        if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
            response.toResource(null)
        } else {
            Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates rather than becoming an error.
        throw e
    } catch (e: Exception) {
        Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
    }
}
