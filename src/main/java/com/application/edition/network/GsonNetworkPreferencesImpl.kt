/*
 * Supplies a NetworkConfig2 configuration with fixed 30-unit connect, read and write timeouts and
 * cache age, caching and logging on, and retry off. The staging flag and staging cookie value are
 * read from BasePreferencesManager on every call, so changing those preferences takes effect the
 * next time the configuration is queried. Headers come from NetworkHeaders.buildHeaders, which
 * rebuilds the whole map on each getHeaders call. Unlike the proto configuration it registers no
 * converter factories and keeps retry off. It is the only one of the three configurations that
 * supplies a converter type map.
 */
package com.application.edition.network

import android.util.Pair
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import com.zomato.ui.lib.utils.TypeMapUtils
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

class GsonNetworkPreferencesImpl : NetworkConfig2 {
    override fun getConnectTimeout(): Long = 30
    override fun getReadTimeout(): Long = 30
    override fun getWriteTimeout(): Long = 30
    override fun getPrimaryUrl(): String = "https://api.service.example/"
    override fun getStagingCookieName(): String = "forceserver"
    override fun isCacheEnabled(): Boolean = true
    override fun getMaxCacheAge(): Long = 30
    /**
     * Read on each call rather than cached; it defaults to false when the key was never written.
     */
    override fun isStagingServerEnabled(): Boolean = BasePreferencesManager.getBoolean("STAGING_SERVER_ENABLED", false)
    override fun isLoggingEnabled(): Boolean = true
    override fun isRetryEnabled(): Boolean = false
    /**
     * Both flags are created anew as false on every call, so a value set on one returned instance
     * is not visible through a later call.
     */
    override fun getRetryFlag(): AtomicBoolean = AtomicBoolean(false)
    override fun getStateFlag(): AtomicBoolean = AtomicBoolean(false)
    override fun getHeaders(): HashMap<String, String> = NetworkHeaders.buildHeaders()

    override fun getApiKey(): String = "example_android"
    override fun getLanguage(): String = "example_android"
    override fun getSecondaryUrl(): String = "https://api.service.example/"
    override fun getClientId(): String = ""

    override fun getCountryCode(): String = if (AppHolder.app != null) {
            "v9.0.3"
        } else ""

    override fun getAppVersion(): Int = 1

    override fun getAuthHeader(): Pair<String, String> = Pair("", "")

    /**
     * No converter factories are added here, while the proto configuration registers a Wire
     * converter.
     */
    override fun getConverterFactories(): List<Converter.Factory> = ArrayList()

    override fun getNetworkInterceptors(): List<Interceptor> = if (AppHolder.app != null) {
            ArrayList()
        } else {
            ArrayList()
        }

    override fun getInterceptors(): List<Interceptor> = ArrayList()

    override fun getTimeoutSeconds(): Int = 1

    override fun getCallAdapterFactories(): MutableList<CallAdapter.Factory> = ArrayList()

    /**
     * Falls back to "aa101" when no staging cookie value is stored, and is paired with the
     * "forceserver" cookie name above.
     */
    override fun getStagingCookieValue(): String = BasePreferencesManager.getString("STAGING_COOKIE_VALUE", "aa101")

    /**
     * Only this configuration supplies converter types; the Karma and proto configurations return
     * null here.
     */
    override fun getConverterTypes(): Map<Type, Any>? = TypeMapUtils.getTypeAdapters("Edition")

    override fun isLoggedIn(): Boolean = false
    override fun isDebugMode(): Boolean = false
}
