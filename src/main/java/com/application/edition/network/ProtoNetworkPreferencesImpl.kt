/*
 * Supplies the NetworkConfig2 configuration for protobuf traffic, sharing the base host, 30-unit
 * timeouts, caching, logging and preference-backed staging values with the Gson configuration. It
 * differs in turning retry on, returning an empty country code, and registering Wire's converter
 * factory so request and response bodies can be protobuf messages. Headers are rebuilt on every
 * getHeaders call through NetworkHeaders.buildHeaders. NetworkDependencies carries an instance of
 * this configuration alongside the Gson one.
 */
package com.application.edition.network

import android.util.Pair
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.wire.WireConverterFactory

class ProtoNetworkPreferencesImpl : NetworkConfig2 {

    override fun getConnectTimeout(): Long = 30
    override fun getReadTimeout(): Long = 30
    override fun getWriteTimeout(): Long = 30
    override fun getPrimaryUrl(): String = "https://api.service.example/"
    override fun getStagingCookieName(): String = "forceserver"
    override fun isCacheEnabled(): Boolean = true
    override fun getMaxCacheAge(): Long = 30
    override fun isStagingServerEnabled(): Boolean = BasePreferencesManager.getBoolean("STAGING_SERVER_ENABLED", false)
    override fun isLoggingEnabled(): Boolean = true
    /**
     * This is the only one of the three configurations with retry enabled.
     */
    override fun isRetryEnabled(): Boolean = true
    /**
     * Both flags are new false instances on each call, so state does not persist between calls.
     */
    override fun getRetryFlag(): AtomicBoolean = AtomicBoolean(false)
    override fun getStateFlag(): AtomicBoolean = AtomicBoolean(false)
    override fun getHeaders(): HashMap<String, String> = NetworkHeaders.buildHeaders()
    override fun getApiKey(): String = "example_android"
    override fun getLanguage(): String = "example_android"
    override fun getSecondaryUrl(): String = "https://api.service.example/"
    override fun getClientId(): String = ""

    /**
     * Always empty, while the other two configurations return a version string once the app
     * provider is set.
     */
    override fun getCountryCode(): String = ""

    override fun getAppVersion(): Int = 1

    override fun getAuthHeader(): Pair<String, String> = Pair("", "")

    override fun getNetworkInterceptors(): List<Interceptor> = if (AppHolder.app != null) {
            ArrayList()
        } else {
            ArrayList()
        }

    override fun getInterceptors(): List<Interceptor> = ArrayList()

    override fun getTimeoutSeconds(): Int = 1

    override fun getCallAdapterFactories(): MutableList<CallAdapter.Factory> = ArrayList()

    /**
     * Performs the same lookup as the other configurations and defaults to "aa101" when nothing is
     * stored.
     */
    override fun getStagingCookieValue(): String {
            val url = BasePreferencesManager.getString("STAGING_COOKIE_VALUE", "aa101")
            return url
        }

    /**
     * Returns null, so this configuration supplies no type adapter map; body conversion relies on
     * the Wire factory below.
     */
    override fun getConverterTypes(): Map<Type, Any>? = null

    override fun isDebugMode(): Boolean = false
    override fun isLoggedIn(): Boolean = false

    override fun getConverterFactories(): List<Converter.Factory> {
        // Builds a new single-element list with Wire's converter factory on each call, the only
        // configuration that registers a converter.
        return listOf(WireConverterFactory.create())
    }
}
