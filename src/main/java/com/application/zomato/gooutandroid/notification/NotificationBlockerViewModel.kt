/*
 * Launches a notification blocker request in viewModelScope, so it is cancelled when the ViewModel
 * is cleared. The request always has enabled set to true and fetch_from_network set to false.
 */
package com.application.zomato.gooutandroid.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import kotlinx.coroutines.launch

class NotificationBlockerViewModel(val repository: NotificationBlockerRepository) : ViewModel() {
    val enabled = true

    fun fetchData() {
        viewModelScope.launch {
            val request = NotificationBlockerRequest(fetch_from_network = false, enabled = enabled)
            val response = repository.fetchResults(request)
        }
    }
}
