/*
 * Location helpers built around one shared high-accuracy request: checking whether device location
 * settings satisfy it, fetching the last known location asynchronously, and testing whether the
 * GPS provider is enabled. A last-location fetch takes its start time into both its success and
 * failure callbacks, so each can measure elapsed time. A failed fetch, or one refused for missing
 * permission, ends in onLocationError on the caller's LastLocationListener.
 */
package com.zomato.chatsdk.utils

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.quavaren.webkit.dtwebview.DtWebViewInsetsListener
import com.jalmevel.dining.stories.InsetsFailureListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker

object LocationUtils {
    interface LastLocationListener {
        fun onLocationReceived(location: Location)
        fun onLocationError()
    }

    private val locationRequest: LocationRequest?

    init {
        // Asks for updates every 1000 ms, accepts them as often as every 500 ms, and prefers high
        // accuracy.
        locationRequest = LocationRequest.create().apply {
            setInterval(1000L)
            setFastestInterval(500L)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }

    /**
     * Play services checks the device settings against the shared request. Only a failure has a
     * listener, so a satisfied check does nothing further.
     */
    fun checkLocationSettings2(activity: BaseAppCompactActivity) {
        locationRequest?.let {
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(it)
            val settingsClient = LocationServices.getSettingsClient(activity)
            val task = settingsClient.checkLocationSettings(builder.build())
            task.addOnFailureListener(InsetsFailureListener(activity))
        }
    }

    fun requestLastLocation(activity: BaseAppCompactActivity, lastLocationListener: LastLocationListener, locationService: FusedLocationProviderClient) {
        try {
            // The same start time goes to both callbacks, so each can report how long the fetch
            // took.
            val startTime = System.currentTimeMillis()
            val locationResult: Task<Location> = locationService.lastLocation
            locationResult
                .addOnSuccessListener(DtWebViewInsetsListener(LocationFetchCallback(lastLocationListener, startTime))) // RUNNING success callback on UI thread
                .addOnFailureListener(LastLocationFailureListener(lastLocationListener, startTime))
        } catch (ex: SecurityException) {
            // Reading the last location without location permission throws here, so the listener
            // still gets an error callback.
            lastLocationListener.onLocationError()
            ChatEventTracker.trackEvent("LOCATION_SECURITY_EXCEPTION", ex.message)
        }
    }

    fun isGpsEnabled(application: Application): Boolean {
        // Only enabled providers are listed. A missing location service gives null and therefore
        // false.
        val providers: List<String>? = (application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.getProviders(true)
        if (providers == null)
            return false
        return providers.contains(LocationManager.GPS_PROVIDER)
    }
}
