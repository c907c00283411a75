/*
 * Stores the given location's latitude and longitude under the SSID returned by
 * WifiSsidHelper.getCurrentSsid. FetchSnappingLocationCoroutine runs it as a background job.
 */
package com.application.zomato.gooutandroid.location

import android.location.Location
import com.quavaren.location.WifiSsidHelper
import com.zomato.android.locationkit.fetcher.ssid.SSIDLocationEntity
import com.zomato.android.locationkit.fetcher.ssid.SSIDLocationWrapper

class SaveSsidLocationCoroutine(private val location: Location) {

    suspend operator fun invoke() {
        val ssid = WifiSsidHelper.getCurrentSsid()
        val locationData = SSIDLocationEntity.LocationData(location.latitude, location.longitude)
        SSIDLocationWrapper.saveLocation(ssid, locationData)
    }

}
