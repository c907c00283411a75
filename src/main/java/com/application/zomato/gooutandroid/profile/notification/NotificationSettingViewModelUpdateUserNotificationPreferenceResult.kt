package com.application.zomato.gooutandroid.profile.notification

import com.zomato.commons.network.Resource

internal suspend fun NotificationSettingViewModel.updateUserNotificationPreferenceResult() {
    // The request is built with null and the second argument is null.
    val result = repository.updateUserNotificationPreference(createUpdateRequest(null), null)
    when (result.status) {
        // Only SUCCESS maps to true; error and any other status give false.
        Resource.Status.SUCCESS -> updateStatus.i(true)
        else -> updateStatus.i(false)
    }
}
