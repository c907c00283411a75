/*
 * Fetches a location with a five-second limit and acts on the result. A location is cached, saved
 * against the current Wi-Fi SSID in a background job, and reported in debug events, and the
 * activity's SSID continuation is resumed with it. No location means a timeout is reported to the
 * activity. FetchLocationResultCoroutine does the fetch, and its listeners resume the activity's
 * locationContinuation.
 */
package com.application.zomato.gooutandroid.location

import com.application.edition.commons.crashlogger.CrashLogger
import com.quavaren.location.LocationHelper
import com.quavaren.location.WifiSsidHelper
import com.zomato.district.jumbo.tables.AppDebugEvents
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class FetchSnappingLocationCoroutine (private val activity: BaseLocationActivity) {
    suspend operator fun invoke(){
        // Stops any update request still running from an earlier fetch before a new one starts.
        activity.locationClient?.removeLocationUpdates(activity.locationCallback)
        // After 5000 ms withTimeoutOrNull cancels the suspended fetch and yields null, which leads
        // to the timeout branch.
        val location = withTimeoutOrNull(5000L) { FetchLocationResultCoroutine(activity).invoke() }
        // Removed again because LocationResultHandler may have requested fresh updates during the
        // fetch.
        activity.locationClient?.removeLocationUpdates(activity.locationCallback)
        val locationCached = location?.location
        if (locationCached != null) {
            LocationHelper.cachedLocation = WifiSsidHelper.toLocationData(locationCached)
            // Saving runs in its own GlobalScope job with CrashLogger.loggingHandler in its
            // context, so this method does not wait for it.
            GlobalScope.launch(
                CrashLogger.loggingHandler
            ) { SaveSsidLocationCoroutine(locationCached).invoke() }

            AppDebugEvents.Companion.Builder().apply {
                setEventName("LOCATION_SSID_SAVED")
                putMetadata("ssid", WifiSsidHelper.getCurrentSsid())
                putMetadata(
                    "location",
                    "${locationCached.latitude},${locationCached.longitude}"
                )
            }.build().send()
            val ssidContinuation = activity.ssidContinuation
            // Only an active continuation is resumed, since resuming one twice throws.
            if(ssidContinuation != null && ssidContinuation.isActive){
                ssidContinuation?.resumeWith(Result.success(WifiSsidHelper.toLocationData(locationCached)))
            } else {
                AppDebugEvents.Companion.Builder().apply {
                    setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
                }.build().send()
            }

        } else {
            AppDebugEvents.Companion.Builder().apply {
                setEventName("LOCATION_TIMEOUT")
            }.build().send()
            activity.onLocationTimeout(true)
        }
    }

}
