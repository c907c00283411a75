/*
 * Reports a failed last-location fetch by telling the waiting listener, then tracking the failure
 * with the milliseconds elapsed since the given start time.
 */
package com.zomato.chatsdk.utils

import com.google.android.gms.tasks.OnFailureListener
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker

class LastLocationFailureListener(private val listener: LocationUtils.LastLocationListener, private val startTime: Long) : OnFailureListener {
    override fun onFailure(it: Exception) {
        listener.onLocationError()
        val timeTaken = System.currentTimeMillis() - startTime
        ChatEventTracker.trackEventWithMetadata("LOCATION_LAST_LOCATION_FETCH_FAILED", mapOf("time_taken" to timeTaken.toString()))
    }
}
