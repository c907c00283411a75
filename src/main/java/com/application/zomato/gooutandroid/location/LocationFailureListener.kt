/*
 * When the last-location task fails, resumes the fetch continuation with an error result, so the
 * suspended caller gets data instead of an exception.
 */
package com.application.zomato.gooutandroid.location

import com.google.android.gms.tasks.OnFailureListener
import com.zomato.district.jumbo.tables.AppDebugEvents
import kotlinx.coroutines.CancellableContinuation

class LocationFailureListener(private val continuation: CancellableContinuation<BaseLocationActivity.LocationFetchingData>): OnFailureListener {
    override fun onFailure(exception: Exception) {
        // The continuation may already be resumed or cancelled, for example by the timeout, and
        // resuming it again would throw.
        if (continuation.isActive) {
            continuation.resumeWith(
                Result.success(
                    BaseLocationActivity.LocationFetchingData(
                        null,
                        true,
                        BaseLocationActivity.LocationFetchingData.Companion.ErrorType.ERROR_TYPE_EXCEPTION
                    )
                )
            )
        } else {
            AppDebugEvents.Companion.Builder().apply {
                setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
            }.build().send()
        }
    }


}
