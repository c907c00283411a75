/*
 * Holds one process-wide location manager built from a LocationHost, and offers static helpers
 * that check location permission, GPS and the system location mode, or read the current place,
 * city id and location. init must run before getInstance or any helper, because instance is a
 * lateinit field. Location reads go through locationProvider. Observers are held as weak
 * references in the list from observerManager, so registering one does not keep it alive. Each of
 * the three fields gets its own getDiningUtils call on the host.
 */
package com.zomato.android.locationkit.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.android.locationkit.data.Place
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.LocationHost
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

class ZomatoLocationManager private constructor(val appProvider: LocationHost) {

    private val baseManager = appProvider.getDiningUtils()
    private val observerManager = appProvider.getDiningUtils()
    val locationProvider = appProvider.getDiningUtils()

    init {
        // The result of this extra lookup is not kept
        appProvider.getDiningUtils()
    }

    companion object {
        private val coldLaunchEvents = LinkedHashMap<String, Any?>()

        /**
         * Set only by init; reading it earlier throws UninitializedPropertyAccessException, and
         * calling init again replaces it.
         */
        private lateinit var instance: ZomatoLocationManager

        fun getInstance() = instance

        /** Called once at app start with the app's host. */
        fun init(appProvider: LocationHost) {
            instance = ZomatoLocationManager(appProvider)
        }

        @Suppress("CyclomaticComplexMethod")
        fun hasLocationPermission(): Boolean {
            val context: Context? = getInstance().appProvider.getDistrictApp()

            if (context != null) {
                // From Android 12, either fine or coarse permission counts, so a user who granted
                // only approximate location passes; on older versions only fine location is
                // accepted.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                } else {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                }
            }

            // Reached only when the host gave no context.
            return false
        }

        fun isGpsEnabled(): Boolean {
            val service = Context.LOCATION_SERVICE
            val manager = getInstance().appProvider
                .getDistrictApp().getSystemService(service) as LocationManager
            // getProviders(true) lists only enabled providers, so GPS counts only when it is
            // switched on.
            val providers = manager.getProviders(true)
            return providers.any { it == LocationManager.GPS_PROVIDER }
        }

        fun isLocationModeEnabled(): Boolean {
            // Starts at 0, the value of LOCATION_MODE_OFF, so a missing setting reads as off.
            var locationMode = 0
            try {
                locationMode = Settings.Secure.getInt(
                    getInstance().appProvider.getDistrictApp().contentResolver,
                    Settings.Secure.LOCATION_MODE
                )
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        }

        fun getPlace(): Place? {
            return getInstance()
                .locationProvider
                .getLocation()?.place
        }

        /**
         * Gives 0 when there is no location or it has no city.
         */
        fun getCityId(): Int {
            return getInstance()
                .locationProvider
                .getLocation()?.city?.id ?: 0
        }

        fun getLocation(): ZomatoLocation? {
            return getInstance()
                .locationProvider
                .getLocation()
        }
    }


    fun addObserver(observer: LocationCommunicator) {
        // Compares each referent with ==, so an observer already in the list is not added twice;
        // cleared references stay in the list.
        observerManager.getObserverList().run {
            var alreadyPresent = false
            forEach {
                if (it.get() == observer) {
                    alreadyPresent = true
                }
            }

            if (!alreadyPresent) {
                add(WeakReference(observer))
            }
        }

    }


    /**
     * Asks for the user's location again: the held location is dropped and the one the app last
     * saved is read anew, so observers reading it next get the newest.
     */
    fun fetchLocation(activity: Activity) {
        locationProvider.currentLocation = null
        locationProvider.getLocation()
    }

    fun removeObserver(observer: LocationCommunicator) {
        observerManager.getObserverList().run {
            // Removes only the first match; the break also stops the loop from indexing past the
            // shortened list, since the range was fixed at the starting size.
            for (i in 0 until this.size) {
                if (this[i].get() == observer) {
                    this.removeAt(i)
                    break
                }
            }
        }
    }

}
