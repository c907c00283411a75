/*
 * Returns the device's Wi-Fi MAC address as text, preferring the value from WifiManager's
 * connection info. When that value is the fixed placeholder, it tries the wlan0 network interface
 * first. If that gives nothing, it reads the wlan0 sysfs file with Wi-Fi switched on and
 * afterwards restores the earlier Wi-Fi state.
 */
package com.zomato.karma.helpers

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.NetworkInterface
import java.util.Collections

@SuppressLint("HardwareIds")
internal object MacAddressHelper {

    fun getMacAddress(wifiMan: WifiManager): String? {
        val wifiInfo = wifiMan.connectionInfo

        return if (wifiInfo.macAddress == "02:00:00:00:00:00") {

            // The system reports a placeholder MAC address; read it from the wlan0 interface or its sysfs file instead
            val mac = runCatching {
                    // Any exception from the interface lookup becomes null here, so the sysfs file
                    // is tried next.
                    readWlanMacAddress()
            }.getOrNull()

            if (mac != null) return mac

            // Captured before Wi-Fi is forced on so the finally block can restore it; any state
            // other than enabled, such as enabling, is restored as disabled.
            val prevState = wifiMan.wifiState

            wifiMan.isWifiEnabled = true
            try {
                val ins: InputStream = FileInputStream(
                    File("/sys/class/net/wlan0/address")
                )
                val buf = StringBuilder()
                var read = -1

                // Reads one byte at a time until end of stream and returns the content unchanged;
                // an exception while opening or reading propagates to the caller after the finally
                // block runs.
                while (ins.read().also { read = it } != -1) {
                    buf.append(read.toChar())
                }
                ins.close()
                buf.toString()
            } finally {
                // Runs whether or not the read succeeded, so Wi-Fi is back in its earlier state.
                wifiMan.isWifiEnabled = (prevState == WifiManager.WIFI_STATE_ENABLED)
            }
        } else {
            wifiInfo.macAddress
        }
    }

    private fun readWlanMacAddress(): String? {
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        val iface = interfaces.firstOrNull { it.name == "wlan0" }
        // Null when no interface is named wlan0 or it reports no hardware address; an empty array
        // yields an empty string.
        val macBytes = iface?.hardwareAddress ?: return null
        val sb = StringBuilder()
        for (b in macBytes) {
            // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A and 0xFF give
            // "0A:FF:" before the trailing colon is removed.
            sb.append(String.format("%02X:", b))
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }
}
