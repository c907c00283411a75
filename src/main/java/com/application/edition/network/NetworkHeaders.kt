/*
 * Builds the full request header map from scratch on each call. It combines fixed client
 * identifiers, tokens and location values stored in BasePreferencesManager, the default locale,
 * time zone and display metrics, and live location-permission and GPS-provider checks.
 * Preference-backed headers fall back to empty strings, "false" or "0" when unset, so these keys
 * are present even before any location is saved. Each call generates a new random trace id, and
 * x-request-id carries that same value. The three configurations and NetworkCallbacks all call
 * buildHeaders, so a change here affects every client.
 */
package com.application.edition.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

object NetworkHeaders {

    /**
     * Returns a new mutable map each time, so a caller can add or remove entries without affecting
     * other callers.
     */
    fun buildHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()

        // Client id and app type reuse the same fixed value that the configurations return from
        // getApiKey and getLanguage.
        headers["x-client-id"] = "example_android"
        headers["x-app-type"] = "example_android"
        headers["x-app-version"] =
            if (AppHolder.app != null) "9.0.3" else ""
        // Guest and refresh tokens are empty strings until they are saved under their ed_ keys,
        // and the headers are sent either way.
        headers["x-guest-token"] = BasePreferencesManager.getString("ed_guest_token", "")
        headers["x-refresh-token"] = BasePreferencesManager.getString("ed_refresh_token", "")
        // rawOffset is in milliseconds and ignores daylight saving; for UTC+5:30 with an en_IN
        // locale this gives "timezone=19800000&lang=en&country=IN".
        headers["x-locale-info"] = "timezone=" + TimeZone.getDefault().rawOffset + "&lang=" + Locale.getDefault().language + "&country=" + Locale.getDefault().country
        headers["x-zomato-trace-id"] = UUID.randomUUID().toString()

        headers["x-device-id"] = getUuid()

        var traceId = headers["x-zomato-trace-id"]

        if (traceId == null) {
            traceId = UUID.randomUUID().toString()
        }

        // The request id reuses the trace id generated above, so both headers carry the same value
        // within one map but differ between calls.
        headers["x-request-id"] = traceId

        // Values are pixel width, pixel height and density as strings, for example "1080", "2400"
        // and "2.75".
        headers["x-device-width"] = ResourceUtils.getDisplayMetrics().widthPixels.toString()
        headers["x-device-height"] = ResourceUtils.getDisplayMetrics().heightPixels.toString()
        headers["x-device-pixel-ratio"] = ResourceUtils.getDisplayMetrics().density.toString()

        // The access token header is sent with an empty value when nothing is stored under
        // ed_auth_token.
        headers["x-access-token"] = BasePreferencesManager.getString("ed_auth_token", "")
        headers["x-subzone-id"] =
            BasePreferencesManager.getString("x-subzone-id", "")
        headers["x-country-id"] =
            BasePreferencesManager.getString("x-country-id", "")
        headers["x-place-id"] = BasePreferencesManager.getString("x-place-id", "")
        headers["x-place-type"] = BasePreferencesManager.getString("x-place-type", "")
        headers["x-gps-lat"] = BasePreferencesManager.getString("x-gps-lat", "")


        // Booleans are sent as the strings "true" or "false", and a missing key becomes "false".
        headers["x-is-dining-supported"] =
            BasePreferencesManager.getBoolean("x-is-dining-supported", false).toString()
        headers["x-is-events-supported"] =
            BasePreferencesManager.getBoolean("x-is-events-supported", false).toString()
        headers["x-is-movies-supported"] =
            BasePreferencesManager.getBoolean("x-is-movies-supported", false).toString()
        headers["x-is-shopping-supported"] =
            BasePreferencesManager.getBoolean("x-is-shopping-supported", false).toString()

        headers["x-available-tabs"] = BasePreferencesManager.getString("x-available-tabs", "")
        headers["x-gps-lng"] = BasePreferencesManager.getString("x-gps-lng", "")

        // user data
        headers["x-user-lat"] = BasePreferencesManager.getString("x-user-lat", "")
        headers["x-user-lng"] = BasePreferencesManager.getString("x-user-lng", "")
        // Only fine location permission counts here, so a coarse-only grant gives "0" for this
        // header but can still give "1" for x-gps-permission-given below.
        headers["x-is-gps-precise-location-enabled"] =
            if (ContextCompat.checkSelfPermission(
                    ResourceUtils.getAppContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) "1" else "0"
        headers["x-display-title"] = BasePreferencesManager.getString("x-display-title", "")
        headers["x-display-subtitle"] = BasePreferencesManager.getString("x-display-subtitle", "")

        headers["x-city-id"] = BasePreferencesManager.getString("x-city-id", "")

        headers["x-pcity-name"] = BasePreferencesManager.getString("x-pcity-name", "")

        headers["x-pcity-id"] = BasePreferencesManager.getString("x-pcity-id", "")
        headers["x-pcity-key"] = BasePreferencesManager.getString("x-pcity-key", "")

        headers["x-pcity-name"] = BasePreferencesManager.getString("x-pcity-name", "")

        headers["x-location-context"] = BasePreferencesManager.getString("x-location-context", "")

        headers["x-pstate-key"] = BasePreferencesManager.getString("x-pstate-key", "")

        headers["x-poi-id"] = BasePreferencesManager.getString("x-poi-id", "")
        headers["x-pstate-name"] = BasePreferencesManager.getString("x-pstate-name", "")
        // Unlike the other string preferences, this one defaults to the string "false" rather than
        // an empty string.
        headers["x-is-loc-unsupported"] = BasePreferencesManager.getString("x-is-loc-unsupported", "false")
        // run keeps the context and location manager locals scoped to this one header.
        run {
            val context: Context = ResourceUtils.getAppContext()
            // Either fine or coarse permission qualifies, but the value is "1" only if the GPS
            // provider is also enabled; permission with GPS off, or no permission, gives "0".
            val gpsPermissionIsTrue =
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The location service is looked up only after a permission has been
                    // confirmed.
                    val locationManager: LocationManager =
                        ResourceUtils.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) "1" else "0"
                } else {
                    "0"
                }
            headers["x-gps-permission-given"] = gpsPermissionIsTrue
        }
        headers["x-is-granular-loc"] = BasePreferencesManager.getBoolean("x-is-granular-loc", false).toString()

        headers["x-jumbo-session-id"] = JumboPreferenceManager.getSessionId()
        return headers
    }
}
