package com.zomato.karma.deviceInfo

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.RouteInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkInfoCollectorTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    // Built from the context's system managers, as DeviceInfoAggregator builds it.
    private fun collector(connectivity: ConnectivityManager? = cm, wifiManager: WifiManager? = wifi) =
        NetworkInfoCollector(app, connectivity, null, wifiManager, null)

    private fun connectTo(bssid: String) = shadowOf(wifi).setConnectionInfo(WifiInfo.Builder().setBssid(bssid).build())

    private fun activeNetworkHas(transport: Int, vararg capabilities: Int) {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        capabilities.forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun theConnectedBssidIsReportedOnlyWithALocationPermissionAndNeverAsThePlaceholder() {
        connectTo("a4:2b:b0:11:22:33")
        assertEquals("UNKNOWN", collector().getConnectedBssid())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals("a4:2b:b0:11:22:33", collector().getConnectedBssid())

        // The address the platform gives when it hides the real one.
        connectTo("02:00:00:00:00:00")
        assertEquals("UNKNOWN", collector().getConnectedBssid())
    }

    @Test
    fun theGatewayIsTheLastRouteWithARealGateway() {
        // RFC 5737 documentation addresses, used only as route data.
        val first = InetAddress.getByName("192.0.2.1")
        val last = InetAddress.getByName("198.51.100.1")
        val links = LinkProperties()
        links.addRoute(RouteInfo(IpPrefix("0.0.0.0/0"), first))
        links.addRoute(RouteInfo(IpPrefix("0.0.0.0/1"), last))
        // A directly connected route: its gateway is the wildcard address.
        links.addRoute(RouteInfo(IpPrefix("203.0.113.0/24"), null))
        shadowOf(cm).setLinkProperties(cm.activeNetwork, links)

        assertEquals("198.51.100.1", collector().getGatewayIp())
        assertEquals("UNKNOWN", collector(connectivity = null).getGatewayIp())
    }

    @Test
    fun wifiCountsAsConnectedOnlyWithTheWifiTransportAndInternet() {
        activeNetworkHas(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertTrue(collector().isWifiConnected())

        activeNetworkHas(NetworkCapabilities.TRANSPORT_WIFI)
        assertFalse(collector().isWifiConnected())

        activeNetworkHas(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertFalse(collector().isWifiConnected())

        assertFalse(collector(connectivity = null).isWifiConnected())
    }

    /** Wi-Fi, switched on only to read the address file, is switched off again when there is no such file. */
    @Test
    fun wifiThatWasOffStaysOffWhenTheMacAddressCannotBeRead() {
        // The address the platform gives when it hides the real one; this machine has no wlan0 nor its sysfs file.
        connectTo("02:00:00:00:00:00")
        wifi.isWifiEnabled = false
        assertEquals("UNKNOWN", collector().getWifiMacAddress())
        assertFalse(wifi.isWifiEnabled)
    }
}
