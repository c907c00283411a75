/*
 * Receives the location updates requested by LocationResultHandler and finishes the activity's
 * pending fetch. If location becomes unavailable, it stops updates, logs which providers are off
 * and resumes with a not-available error. If a result arrives with accuracy under 10000, it
 * resumes with that location and stops updates.
 */
package com.application.zomato.gooutandroid.location

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.zomato.district.jumbo.tables.AppDebugEvents

class LocationUpdateCallback(private val activity: BaseLocationActivity) : LocationCallback() {
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        // Only the unavailable case is handled, so an availability notice leaves updates running.
        if (!locationAvailability.isLocationAvailable) {
            activity.locationClient?.removeLocationUpdates(this)
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            AppDebugEvents.Companion.Builder().apply {
                setEventName("LOCATION_FETCHING_ERROR")
                // The reason comes from the two provider flags. GPS off with network on gives "GPS
                // is disabled.", and both on gives "Unknown reason.".
                putMetadata("reason", when {
                    !isGpsEnabled && !isNetworkEnabled -> "Both GPS and Network location providers are disabled."
                    !isGpsEnabled -> "GPS is disabled."
                    !isNetworkEnabled -> "Network location provider is disabled."
                    else -> "Unknown reason."
                })
            }.build().send()
            val continuation = activity.locationContinuation
            val data = BaseLocationActivity.LocationFetchingData(
                null,
                true,
                BaseLocationActivity.LocationFetchingData.Companion.ErrorType.ERROR_TYPE_LOCATION_NOT_AVAILABLE
            )

            if(continuation != null && continuation.isActive){
                continuation?.resumeWith(Result.success(data))
            } else {
                AppDebugEvents.Companion.Builder().apply {
                    setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
                }.build().send()
            }


        }
    }


    override fun onLocationResult(locationResult: LocationResult) {
        // Only the newest location in the batch is used, and an empty batch gives null and is
        // ignored.
        val currentLocation = locationResult.locations.lastOrNull()
        // Accuracy is in metres, so a fix at 10000 or worse is skipped and updates continue until
        // a better one arrives.
        if (currentLocation != null && currentLocation.accuracy < 10000) {
            val continuation = activity.locationContinuation
            val data = BaseLocationActivity.LocationFetchingData(currentLocation)

            if(continuation != null && continuation.isActive){
                continuation?.resumeWith(Result.success(data))
            } else {
                AppDebugEvents.Companion.Builder().apply {
                    setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
                }.build().send()
            }

            // Updates are removed after each accepted fix, even when the continuation was already
            // resumed.
            activity.locationClient?.removeLocationUpdates(this)
        }
    }
}
