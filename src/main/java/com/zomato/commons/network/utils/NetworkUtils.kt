package com.zomato.commons.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.telephony.TelephonyManager
import androidx.core.content.pm.PackageInfoCompat
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkContextHolder
import java.util.Locale

/** Connectivity checks and request helpers of the network kit. */
object NetworkUtils {
    /** Headers kept for the error reports of failed calls. */
    @JvmField
    var headers: HashMap<String, String> = HashMap()

    @JvmStatic
    @JvmOverloads
    fun isNetworkAvailable(context: Context? = NetworkContextHolder.context): Boolean {
        val capabilities = capabilities(context) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isInternetPresent(): Boolean = isNetworkAvailable()

    /** Parts of URLs (such as the tracking endpoints themselves) whose requests are not tracked. */
    @JvmField
    val skipTrackingUrls: MutableSet<String> = HashSet()

    @JvmStatic
    fun shouldSkipTracking(url: String?): Boolean = url == null || skipTrackingUrls.any { url.contains(it) }

    /** Battery charge in percent, or -1 when it cannot be read. */
    @JvmStatic
    @JvmOverloads
    fun getBatteryLevel(context: Context? = NetworkContextHolder.context): Int {
        val manager = context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return -1
        return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    /** The installed app's version code. */
    @JvmStatic
    fun getBuildNumber(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    /** "wifi", "cellular", "ethernet", "other" or "none". */
    @JvmStatic
    fun getNetworkType(context: Context?): String {
        val capabilities = capabilities(context) ?: return "none"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /** The connection's transport, as [getNetworkType] names it; error reports send it as the network type. */
    @JvmStatic
    fun getConnectionType(context: Context?): String = getNetworkType(context)

    /** The mobile network operator's name, or "" when there is none or it cannot be read. */
    @JvmStatic
    fun getCarrierName(): String = try {
        (NetworkContextHolder.context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName.orEmpty()
    } catch (e: SecurityException) {
        ""
    }

    /** "connected" when a network with internet access is active, else "disconnected". */
    @JvmStatic
    fun getNetworkStatus(): String = if (isNetworkAvailable()) "connected" else "disconnected"

    /** "a=1&b=2" as a map; a key without "=" maps to "". */
    @JvmStatic
    fun getQueryMap(query: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        query?.split("&")?.filter { it.isNotEmpty() }?.forEach { pair ->
            val parts = pair.split("=", limit = 2)
            map[Uri.decode(parts[0])] = if (parts.size > 1) Uri.decode(parts[1]) else ""
        }
        return map
    }

    /** Version query parameters sent with page requests: the app's version code. */
    @JvmStatic
    fun getVersionMap(): HashMap<String, String> =
        hashMapOf("app_version" to com.zomato.commons.network.NetworkListenerHolder.appVersionCode.toString())

    /** The url with each pair appended as a query parameter; pairs with a null value are left out. */
    @JvmStatic
    fun appendQueryParameters(url: String, params: List<Pair<String, String?>>): String {
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    @JvmStatic
    fun appendQueryParams(url: String, params: List<Pair<String, String?>>): String = appendQueryParameters(url, params)

    /**
     * The app's API key: the one its main network config ("Edition", the config the kits read the app's URLs
     * from) sends; "" before that config is registered.
     */
    @JvmStatic
    fun getApiKey(): String =
        if (NetworkConfigHolder.isInitialized("Edition")) NetworkConfigHolder.getConfig("Edition").apiKey.orEmpty() else ""

    /** The language tag of the language and country given, e.g. "en-US" ("en" with no country); old codes such as "iw" read as "he". */
    @JvmStatic
    fun getLanguageCode(language: String, country: String): String = Locale(language, country).toLanguageTag()

    private fun capabilities(context: Context?): NetworkCapabilities? {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }
}
