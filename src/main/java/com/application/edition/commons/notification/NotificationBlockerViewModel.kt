package com.application.edition.commons.notification

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job as z0

class NotificationBlockerViewModel(val repository: NotificationRepository) : ViewModel() {
    /**
     * Handle to the running request job, null when none has been started.
     */
    var requestJob: z0? = null
    /**
     * Read by the permission callback in ActionClickListener.
     */
    var isLoading: Boolean = false
    var isFirstLaunch: Boolean = true
}
