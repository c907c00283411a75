/*
 * Gathers network, carrier, Wi-Fi and device identity values as strings for the device info
 * payload. Most properties go through read, which maps a null result to UNKNOWN and an exception
 * to an errorListener call with a capture state plus UNKNOWN. The get* methods and isWifiConnected
 * run their own try/catch with their own states and fall back to UNKNOWN or false. Nothing is
 * cached, so every access queries the system services again. A null manager mostly leads to
 * UNKNOWN, but network_type reports NONE.
 */
package com.zomato.karma.deviceInfo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.zomato.karma.helpers.MacAddressHelper
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import org.json.JSONArray
import org.json.JSONObject

class NetworkInfoCollector(
    private val context: Context,
    private val connectivityManager: ConnectivityManager?,
    private val telephonyManager: TelephonyManager?,
    private val wifiManager: WifiManager?,
    private val errorListener: ((DataCaptureErrorStates, String?) -> Unit)? = null
) {

    /** A value of the payload read when asked for; a failure is reported under [state] and sent as UNKNOWN. */
    private fun read(state: DataCaptureErrorStates, block: () -> Any?): String = try {
        block()?.toString() ?: UNKNOWN_VALUE
    } catch (e: Exception) {
        // Failures go to the optional errorListener, not to the bridge log as in
        // MemoryInfoCollector. With no listener set, they only become UNKNOWN.
        errorListener?.invoke(state, e.message)
        UNKNOWN_VALUE
    }

    /** The kind of the active network ("network_type"): WIFI, MOBILE or NONE. */
    val wifi: String
        get() = read(DataCaptureErrorStates.NETWORK_TYPE_FAILED) {
            // Wi-Fi is checked first, so a device with Wi-Fi and mobile both up reports WIFI. On
            // API 23+, a connected Wi-Fi network without the internet capability fails
            // isWifiConnected and falls through to MOBILE. MOBILE here means any connected active
            // network that is not Wi-Fi with internet, not only cellular.
            when {
                isWifiConnected() -> "WIFI"
                connectivityManager?.activeNetworkInfo?.isConnected == true -> "MOBILE"
                else -> "NONE"
            }
        }

    /**
     * read maps only null to UNKNOWN, so an empty operator name from the manager is sent as an
     * empty string.
     */
    val carrierName: String
        get() = read(DataCaptureErrorStates.CARRIER_FAILED) { telephonyManager?.networkOperatorName }

    /** The operator's MCC+MNC. */
    val carrierCode: String
        get() = read(DataCaptureErrorStates.CARRIER_FAILED) { telephonyManager?.networkOperator }

    val vpn: String
        get() = read(DataCaptureErrorStates.VPN_FAILED) {
            // This is true only when the active network's capabilities include the VPN transport,
            // and false when those capabilities are null. It is UNKNOWN when connectivityManager
            // is null.
            connectivityManager?.let { cm ->
                cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            }
        }

    /**
     * The SIM state is sent as the raw int from TelephonyManager, not as a name.
     */
    val simState: String
        get() = read(DataCaptureErrorStates.SIM_STATE_FAILED) { telephonyManager?.simState }

    /**
     * Keeps interfaces that are up and not loopback. sortedByDescending on a Boolean is stable and
     * puts true first, which moves names starting with wlan ahead. It then returns the first
     * non-loopback address of the requested family. For example, with rmnet0 and wlan0 both
     * holding IPv4 addresses, wlan0's address wins. With no match the result is null and read
     * gives UNKNOWN.
     */
    private fun localAddress(v6: Boolean): String? =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .sortedByDescending { it.name.startsWith("wlan") }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && (if (v6) it is Inet6Address else it is Inet4Address) }
            ?.hostAddress

    val localIpv4: String
        get() = read(DataCaptureErrorStates.LOCAL_IP_FAILED) { localAddress(false) }

    val localIpv6: String
        get() = read(DataCaptureErrorStates.LOCAL_IP_FAILED) { localAddress(true) }

    /** The access points of the last scan, as a JSON array of ssid, bssid and level. */
    val nearbyWifiPointsJSON: String
        get() = read(DataCaptureErrorStates.NEARBY_WIFI_FAILED) {
            val points = JSONArray()
            // A null manager or null scan results leave the array empty, so the value is "[]"
            // rather than UNKNOWN.
            wifiManager?.scanResults?.forEach {
                points.put(JSONObject().put("ssid", it.SSID).put("bssid", it.BSSID).put("level", it.level))
            }
            points
        }

    val currentSSID: String
        get() = read(DataCaptureErrorStates.CURRENT_SSID_FAILED) {
            // removeSurrounding strips quotes only when both ends have one. The <unknown ssid>
            // placeholder becomes null, so read returns UNKNOWN.
            wifiManager?.connectionInfo?.ssid?.removeSurrounding("\"")?.takeIf { it != "<unknown ssid>" }
        }

    val currentBSSID: String
        get() = getConnectedBssid()

    /** The property form of [getConnectedBssid]; its JVM getter is renamed so the two don't clash. */
    @get:JvmName("connectedBssidValue")
    val connectedBssid: String
        get() = getConnectedBssid()

    val defaultRouteIP: String
        get() = getGatewayIp()

    /** The system proxy as host:port, or UNKNOWN when none is set. */
    val proxyInfo: String
        get() = read(DataCaptureErrorStates.PROXY_FAILED) {
            // Reads only the http.proxyHost and http.proxyPort JVM properties. A host with no port
            // gives a value ending in a colon, such as "proxy:".
            System.getProperty("http.proxyHost")?.let { host -> "$host:${System.getProperty("http.proxyPort").orEmpty()}" }
        }

    val hostName: String
        get() = read(DataCaptureErrorStates.HOSTNAME_FAILED) { InetAddress.getLocalHost().hostName }

    val wifiStandard: String
        get() = getWifiStandardName()

    val imeiOrMeid: String
        get() = getImei()

    /**
     * Returns UNKNOWN without querying unless fine or coarse location is granted. It also returns
     * UNKNOWN for a null manager or connection. Because bssidId only changes after a successful
     * read, an exception is reported as CURRENT_BSSID_FAILED and still yields UNKNOWN.
     */
    fun getConnectedBssid(): String {
        var bssidId = UNKNOWN_VALUE
        try {
            // Check for location permissions before calling wifiManager?.connectionInfo?.bssid
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                bssidId = wifiManager?.connectionInfo?.bssid ?: UNKNOWN_VALUE

                // This exact string, compared case-sensitively, reaches the payload as UNKNOWN
                // like any other unreadable BSSID.
                if (bssidId.equals("02:00:00:00:00:00", ignoreCase = false)) bssidId = UNKNOWN_VALUE
            }
        } catch (e: Exception) {
            errorListener?.invoke(DataCaptureErrorStates.CURRENT_BSSID_FAILED, e.message)
        }
        return bssidId
    }

    fun getImei(): String {
        var imeiNumber: String = UNKNOWN_VALUE
        try {
            // API 26+ reads imei, and older versions read the deprecated deviceId. A thrown
            // exception, such as SecurityException when access is denied, is reported as
            // IMEI_FAILED and leaves UNKNOWN.
            imeiNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager?.imei ?: UNKNOWN_VALUE
            } else {
                @Suppress("DEPRECATION")
                telephonyManager?.deviceId ?: UNKNOWN_VALUE
            }
        } catch (e: Exception) {
            errorListener?.invoke(DataCaptureErrorStates.IMEI_FAILED, e.message)
        }
        return imeiNumber
    }

    fun getGatewayIp(): String {
        var gateWayIp = UNKNOWN_VALUE
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val linkProperties = connectivityManager?.getLinkProperties(connectivityManager.activeNetwork)
                linkProperties?.routes?.run {
                    // Every route of the active network is visited, and each non-null gateway that
                    // is not the any-local address overwrites the last. With several such routes
                    // the final one wins, and routes without a gateway leave UNKNOWN.
                    forEach {
                        val gateway = it?.gateway
                        if (gateway != null && !gateway.isAnyLocalAddress) {
                            gateWayIp = gateway.hostAddress.toString()
                        }
                    }
                }
            } else {
                wifiManager?.run {
                    val gateway = dhcpInfo.gateway
                    // The DHCP gateway is stored little-endian
                    gateWayIp = "${gateway and 0xff}.${gateway shr 8 and 0xff}.${gateway shr 16 and 0xff}.${gateway shr 24 and 0xff}"
                }
            }
        } catch (e: Exception) {
            errorListener?.invoke(DataCaptureErrorStates.GATEWAY_IP_FAILED, e.message)
            // Returns UNKNOWN even if an earlier route had already set a gateway before the
            // exception.
            return UNKNOWN_VALUE
        }
        return gateWayIp
    }

    fun getWifiMacAddress(): String {
        var mac = UNKNOWN_VALUE
        try {
            // mac stays UNKNOWN when there is no manager or MacAddressHelper returns null.
            // Failures are reported as WIFI_MAC_FAILED.
            wifiManager?.let {
                MacAddressHelper.getMacAddress(it)?.let { macId -> mac = macId }
            }
        } catch (e: Exception) {
            errorListener?.invoke(DataCaptureErrorStates.WIFI_MAC_FAILED, e.message)
        }
        return mac
    }

    fun getWifiStandardName(): String {
        // Below API 30, returns UNKNOWN without touching the manager or errorListener.
        if (Build.VERSION.SDK_INT < 30) // API 30
            return UNKNOWN_VALUE
        try {
            val standard: Int? = wifiManager?.connectionInfo?.wifiStandard
            // Maps the connection's standard constant to a readable label. A null manager or
            // connection, or a constant outside the six listed, gives UNKNOWN.
            return when (standard) {
                ScanResult.WIFI_STANDARD_LEGACY -> "Wi-Fi 1/2/3 (802.11a/b/g)"
                ScanResult.WIFI_STANDARD_11N -> "Wi-Fi 4 (802.11n)"
                ScanResult.WIFI_STANDARD_11AC -> "Wi-Fi 5 (802.11ac)"
                ScanResult.WIFI_STANDARD_11AX -> "Wi-Fi 6 (802.11ax)"
                ScanResult.WIFI_STANDARD_11AD -> "WiGig (802.11ad)"
                ScanResult.WIFI_STANDARD_11BE -> "Wi-Fi 7 (802.11be)"
                else -> UNKNOWN_VALUE
            }
        } catch (e: Exception) {
            errorListener?.invoke(DataCaptureErrorStates.WIFI_STANDARD_FAILED, e.message)
        }
        // Reached only after an exception, since every path in the try returns.
        return UNKNOWN_VALUE
    }

    fun isWifiConnected(): Boolean {
        // A local non-null copy shadows the nullable field, and the method returns false early
        // when there is none.
        val connectivityManager = connectivityManager ?: return false

        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23+, both the Wi-Fi transport and the internet capability are required,
                // so Wi-Fi without internet gives false. Older versions compare only the legacy
                // network type.
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true &&
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } else {
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }
        } catch (e: Exception) {
            // The failure is reported as WIFI_FAILED. When called from the wifi property, the
            // false result then lets the MOBILE check run.
            errorListener?.invoke(DataCaptureErrorStates.WIFI_FAILED, e.message)
            false
        }
    }

    companion object {
        private const val UNKNOWN_VALUE = "UNKNOWN"
    }
}
