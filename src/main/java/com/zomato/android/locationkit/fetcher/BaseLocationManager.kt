package com.zomato.android.locationkit.fetcher

import androidx.viewbinding.LocationKitHolder
import com.application.zomato.eduikit.aerobar.type1.ServiceFactory
import com.application.zomato.eduikit.imagetext.type38.ImageTextType38DefaultSupplier
import com.library.zomato.jumbo2.tables.LocationMetrics.EventName
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.android.locationkit.fetcher.communicators.getZomatoLocationFromCache
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Subclasses inherit the cached-location lookup and the coordinates saved in preferences; both
 * lazies are created only on first access.
 */
abstract class BaseLocationManager : LocationCommunicator {
    val districtAppLazy = lazy(ServiceFactory(2))
    val diningUtilsLazy = lazy(ImageTextType38DefaultSupplier(3))
    var currentLocation: ZomatoLocation? = null
    /**
     * Only the first call with no location reads the cache; a non-null location is returned as is
     * until something clears it.
     */
    fun getLocation(): ZomatoLocation? {
        if (currentLocation == null) {
            val location = getZomatoLocationFromCache()
            // Another caller set the location while the cache was being read
            if (currentLocation != null && location == null) {
                LocationKitHolder.tracker?.trackLocationEvent(EventName.EVENT_RACE_CONDITION)
            }
            // A null read from the cache is not stored, so the next call reads the cache again.
            if (location != null) {
                currentLocation = location
            }
        }
        return currentLocation
    }

    private val history = SingleLiveEvent<Any>()

    // Last saved coordinates, read once when the manager is created
    val latitude: Double
    val longitude: Double

    init {
        val lastLatLng = ZLatLng(
            BasePreferencesManager.getString("lat1", "0").toDouble(),
            BasePreferencesManager.getString("lon1", "0").toDouble()
        )
        latitude = lastLatLng.latitude
        longitude = lastLatLng.longitude
    }

    companion object {
        /** Read by the shared Java supplier class before it uses this manager; it carries no meaning. */
        const val INIT_MARKER = 0
    }
}
