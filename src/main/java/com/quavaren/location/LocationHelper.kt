/*
 * Process-wide singleton holding the last resolved location and wrapping Android location
 * permission and settings checks. getLocation tries a Wi-Fi SSID lookup first, then coordinates
 * stored in preferences; whichever succeeds overwrites cachedLocation and sends a debug event.
 * getCachedLocation, userLocation, getCityId and getCountryId all read that cached value, so until
 * something assigns it they see the LocationData built from four zeros.
 */
package com.quavaren.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.application.edition.commons.crashlogger.CrashLogger
import com.quavaren.snippetregistrykt.protos.LocationData
import com.zomato.android.locationkit.fetcher.ssid.SSIDLocationWrapper
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents

object LocationHelper {

    /**
     * Public var, so code outside getLocation can also replace it; every reader below returns
     * whatever was assigned last.
     */
    var cachedLocation = LocationData(0.0, 0.0, 0.0, 0.0)

    @JvmName("cachedLocationData")
    fun getCachedLocation(): LocationData = cachedLocation

    val userLocation: LocationData
        get() = cachedLocation

    private val defaultGpsLocation = GPSLocation()

    fun hasLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    }

    fun getLocation(): GPSLocation? {
        val ssid = WifiSsidHelper.getSsid()
        // The SSID path is skipped when the helper returns the literal "<unknown ssid>"; an
        // exception from the lookup is logged and control falls through to preferences.
        if ("<unknown ssid>" != ssid) {
            try {
                val locationWrapper = SSIDLocationWrapper.fetchLocation(ssid)
                if (locationWrapper?.latitude != null && locationWrapper.longitude != null) {
                    val latitude = locationWrapper.latitude!!
                    val longitude = locationWrapper.longitude!!
                    // A Wi-Fi result fills the user and GPS fields with the same coordinates.
                    cachedLocation = LocationData(user_lat = latitude, user_lng = longitude, gps_lat = latitude, gps_lng = longitude)
                    AppDebugEvents.Companion.Builder().eventName("LOCATION_CACHE_FROM_WIFI").putMetadata("ssid", WifiSsidHelper.getSsid()).putMetadata("location", "$latitude,$longitude").build().send()
                    return GPSLocation(latitude,longitude)
                }
            } catch (ex: Exception) {
                CrashLogger.logException(ex)
            }
        }

        // Get from SharedPrefs
        val latitude = BasePreferencesManager.getString("x-user-lat","0.0").toDouble()
        val longitude = BasePreferencesManager.getString("x-user-lng","0.0").toDouble()
        val latitudeGps = BasePreferencesManager.getString("x-gps-lat","0.0").toDouble()
        val longitudeGps = BasePreferencesManager.getString("x-gps-lng","0.0").toDouble()

        // Only strictly positive latitude and longitude are accepted: with the "0.0" defaults, or
        // a value such as latitude -33.9, getLocation returns null and cachedLocation is left
        // unchanged.
        if (longitude > 0 && latitude > 0) {
            // The user coordinates go into the user fields and the stored GPS values into the GPS fields.
            cachedLocation = LocationData(user_lat = latitude, user_lng = longitude, gps_lat = latitudeGps, gps_lng = longitudeGps)
            AppDebugEvents.Companion.Builder().eventName("LOCATION_CACHE_FROM_PREFS").putMetadata("location", "user: $latitude,$longitude ; gps: $latitudeGps, $longitudeGps").
            build().send()
            return GPSLocation(latitude, longitude)
        }

        return null
    }

    fun getCityId(): String {
        return cachedLocation.city_id.toString()
    }

    fun getCountryId(): String {
        // An empty or null country_id falls back to "1".
        return (if (TextUtils.isEmpty(cachedLocation.country_id)) null else cachedLocation.country_id) ?: "1"
    }

    /**
     * Check specifically if GPS is enabled on the device.
     */
    fun isGpsEnabled(activity: Activity): Boolean {
        val locationManager: LocationManager? =
            (activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
        // A missing LocationManager counts as GPS disabled.
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    /** Opens the system location settings; [launcher] reports when the user comes back. */
    fun openLocationSettings(context: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /*
     * Request the location permission from the user.
     */
    fun requestLocationPermission(
        activity: FragmentActivity,
        locationPermissionActivityForResult: ActivityResultLauncher<Array<String>>
    ) {
        // Returns without requesting on devices PermissionChecks reports as pre-Marshmallow, where
        // runtime permission requests don't apply.
        if (PermissionChecks.isPreMarshmallow()) {
            return
        }
        val perm: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Only coarse permission (perm[1]) is checked; if it is missing, fine and coarse are
        // requested together, and if it is granted nothing is launched even when fine is not.
        if (ContextCompat.checkSelfPermission(
                activity,
                perm[1]
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionActivityForResult.launch(perm)
        }
    }
}
