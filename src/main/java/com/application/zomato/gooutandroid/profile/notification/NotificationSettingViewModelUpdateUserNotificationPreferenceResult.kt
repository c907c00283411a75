/*
 * Sends an update built by createUpdateRequest and reports the outcome through updateStatus.
 */
package com.application.zomato.gooutandroid.profile.notification

import com.zomato.commons.network.Resource

internal suspend fun NotificationSettingViewModel.updateUserNotificationPreferenceResult() {
    // The request is built with no extra params.
    val result = repository.updateUserNotificationPreferenceBody(createUpdateRequest(null))
    // Only SUCCESS posts true; an error or any other status posts false.
    when (result.status) {
        Resource.Status.SUCCESS -> updateStatus.postValue(true)
        else -> updateStatus.postValue(false)
    }
}
