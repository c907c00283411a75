package com.quavaren.location

import android.content.Context
import android.location.Location
import android.net.wifi.WifiManager
import com.quavaren.snippetregistrykt.protos.LocationData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * Reads the name of the Wi-Fi network the device is on, so a location fixed on that network can
 * be saved under it and reused. The system answers "<unknown ssid>" when the name can't be read.
 */
object WifiSsidHelper {
    private const val UNKNOWN_SSID = "<unknown ssid>"

    @Suppress("DEPRECATION")
    fun getSsid(): String {
        val wifiManager = AtomicContextHolder.appContext.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val ssid = wifiManager?.connectionInfo?.ssid ?: return UNKNOWN_SSID
        // The system wraps a readable name in double quotes.
        return ssid.removeSurrounding("\"")
    }

    fun getCurrentSsid(): String = getSsid()

    fun toLocationData(location: Location): LocationData =
        LocationData(
            user_lat = location.latitude,
            user_lng = location.longitude,
            gps_lat = location.latitude,
            gps_lng = location.longitude,
        )
}
