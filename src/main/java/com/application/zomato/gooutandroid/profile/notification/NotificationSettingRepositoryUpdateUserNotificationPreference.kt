/*
 * Sends an updated notification preference request to the service and maps the reply to a
 * Resource, as fetchResultsBody does: a success status yields the converted response, anything
 * else a generic localized error.
 */
package com.application.zomato.gooutandroid.profile.notification

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.Status
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

internal suspend fun NotificationSettingRepository.updateUserNotificationPreferenceBody(
    request: UpdateUserNotificationPreferenceRequest,
): Resource<UpdateUserNotificationPreferenceResponse> {
    return try {
        val response = service.updateNotificationPreference(request)
        // A null body or a missing status counts as failure.
        if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
            response.toResource(null)
        } else {
            Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception gets the same generic error, so callers cannot tell causes apart.
        Resource.error(message = ResourceUtils.getString(R.string.something_went_wrong))
    }
}
