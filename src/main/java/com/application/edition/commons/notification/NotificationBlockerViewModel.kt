package com.application.edition.commons.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class NotificationBlockerViewModel(val repository: NotificationRepository) : ViewModel() {
    /**
     * Handle to the running request job, null when none has been started.
     */
    var requestJob: Job? = null
    /**
     * Read by the permission callback in ActionClickListener.
     */
    var isLoading: Boolean = false
    var isFirstLaunch: Boolean = true
    /** Set once the user has acted on the blocker, before the sheet is dismissed. */
    var handled: Boolean = false
    /** Cleared together with [isVisible] when the blocker is closed (NotificationClickListener / NotificationValueSupplier kind 0). */
    @JvmField var isDismissed: Boolean = false
    @JvmField var isVisible: Boolean = false

    /** Step the sheet runs with the source that opened it; no line shows what it builds and the sheet reads nothing back, so it does nothing. */
    fun generateUI(source: String?) {
    }

    /**
     * Sends the blocker's request (as the app's other blocker view model does: enabled, not
     * refetched from the network); [isLoading] is true while it runs, from this call on.
     */
    fun fetchData() {
        requestJob = viewModelScope.launch(NonCancellable) {
            isLoading = true
            try {
                repository.service.submitNotificationBlocker(
                    NotificationBlockerRequest(fetch_from_network = false, enabled = true)
                )
            } catch (e: Exception) {
                CrashLogger.logException(e)
            } finally {
                isLoading = false
            }
        }
    }
}
