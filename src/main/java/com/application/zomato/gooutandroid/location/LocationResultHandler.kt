/*
 * Handles the last known location from the task. A fix at most 15 minutes old resumes the
 * activity's pending fetch directly. A missing or older fix starts a high-accuracy update request,
 * whose results arrive at the activity's location callback. If that request throws, the exception
 * is logged and the fetch is resumed with an error result.
 */
package com.application.zomato.gooutandroid.location

import android.location.Location
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.zomato.district.jumbo.tables.AppDebugEvents
import kotlinx.coroutines.CancellableContinuation

class LocationResultHandler(
    private val activity: BaseLocationActivity,
    private val continuation: CancellableContinuation<BaseLocationActivity.LocationFetchingData>
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // A null task result leaves location null, which counts as invalid below.
        val location = result as Location?
        val isLocationTimeValid = location?.time?.let {
            // 900000 ms is 15 minutes, so a fix taken 16 minutes ago fails this check and triggers
            // a fresh request.
            System.currentTimeMillis() - it <= 900000
        } ?: false

        if (isLocationTimeValid) {
            val data = BaseLocationActivity.LocationFetchingData(location)
            AppDebugEvents.Companion.Builder().apply {
                setEventName("LOCATION_TIME_VALID")
                putMetadata("time", location?.time.toString())
            }.build().send()

            // Resumes the activity's current continuation, which may differ from the constructor's
            // if a newer fetch has replaced it.
            val continuation = activity.locationContinuation
            if (continuation != null && continuation.isActive) {
                continuation.resumeWith(Result.success(data))
            } else {
                AppDebugEvents.Companion.Builder().apply {
                    setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
                }.build().send()
            }

        } else {
            try {
                AppDebugEvents.Companion.Builder().apply {
                    setEventName("CURRENT_GPS_LOCATION")
                }.build().send()
                // Updates run every 500 ms until LocationUpdateCallback or the snapping fetch
                // removes them.
                activity.locationClient?.requestLocationUpdates(
                    LocationRequest
                        .Builder(Priority.PRIORITY_HIGH_ACCURACY, 500L)
                        .build(), activity.locationCallback, null
                )
            } catch (t: Throwable) {
                CrashLogger.logException(
                    t
                )
                // This error path uses the constructor's continuation, not the activity's field.
                if(continuation.isActive) {
                    continuation.resumeWith(
                        Result.success(
                            BaseLocationActivity.LocationFetchingData(
                                null, true, BaseLocationActivity.LocationFetchingData.Companion.ErrorType.ERROR_TYPE_EXCEPTION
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
    }
}
