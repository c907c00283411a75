/*
 * Supplies a NetworkConfig2 configuration that matches the Gson one in timeouts, caching, logging,
 * disabled retry and the preference-backed staging values, but points both base URLs at the gw/
 * path. Every getHeaders call delegates to NetworkHeaders.buildHeaders, so each request
 * configuration gets a freshly built map with a new trace id. It adds no interceptors, call
 * adapters or converter factories, and it returns null for converter types. As a result, any body
 * conversion depends entirely on whatever defaults the consuming network layer applies.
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

class KarmaNetworkPreferenceImpl : NetworkConfig2 {
    override fun isDebugMode(): Boolean = false
    override fun isLoggedIn(): Boolean = false
    override fun getConnectTimeout(): Long = 30
    override fun getReadTimeout(): Long = 30
    override fun getWriteTimeout(): Long = 30
    override fun getMaxCacheAge(): Long = 30
    /**
     * Both the primary and secondary URLs carry the gw/ suffix, unlike the other two
     * configurations, which use the bare host.
     */
    override fun getPrimaryUrl(): String = "https://api.service.example/gw/"
    override fun getStagingCookieName(): String = "forceserver"
    override fun isStagingServerEnabled(): Boolean = BasePreferencesManager.getBoolean("STAGING_SERVER_ENABLED", false)
    override fun isLoggingEnabled(): Boolean = true
    override fun isCacheEnabled(): Boolean = true
    override fun isRetryEnabled(): Boolean = false
    /**
     * New false flags are returned on each call, so no state is carried between calls.
     */
    override fun getRetryFlag(): AtomicBoolean = AtomicBoolean(false)
    override fun getStateFlag(): AtomicBoolean = AtomicBoolean(false)
    override fun getInterceptors(): List<Interceptor> = ArrayList()
    override fun getNetworkInterceptors(): List<Interceptor> = if (AppHolder.app != null) {
            ArrayList()
        } else {
            ArrayList()
        }
    override fun getApiKey(): String = "example_android"
    /**
     * The map is rebuilt on each call, so preference changes such as a new access token show up in
     * the next configuration read.
     */
    override fun getHeaders(): HashMap<String, String> = NetworkHeaders.buildHeaders()
    override fun getClientId(): String = ""
    override fun getAppVersion(): Int = 1
    override fun getLanguage(): String = "example_android"
    override fun getSecondaryUrl(): String = "https://api.service.example/gw/"
    override fun getCountryCode(): String = if (AppHolder.app != null) {
            "v9.0.3"
        } else {
            ""
        }
    override fun getStagingCookieValue(): String = BasePreferencesManager.getString("STAGING_COOKIE_VALUE", "aa101")
    override fun getTimeoutSeconds(): Int = 1
    override fun getAuthHeader(): Pair<String, String> = Pair("", "")
    override fun getCallAdapterFactories(): MutableList<CallAdapter.Factory> = ArrayList()

    override fun getConverterFactories(): List<Converter.Factory> = ArrayList()

    /**
     * Returns null instead of a type map, matching the proto configuration and differing from the
     * Gson one.
     */
    override fun getConverterTypes(): Map<Type, Any>? = null
}
