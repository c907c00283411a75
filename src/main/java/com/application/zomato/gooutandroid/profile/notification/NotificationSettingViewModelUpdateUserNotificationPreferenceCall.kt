/*
 * Sends the update through the repository only; the returned Resource is ignored and nothing is
 * posted to updateStatus.
 */
package com.application.zomato.gooutandroid.profile.notification

import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest

internal suspend fun NotificationSettingViewModel.updateUserNotificationPreferenceCall(
    request: UpdateUserNotificationPreferenceRequest
) {
    repository.updateUserNotificationPreferenceBody(request)
}
