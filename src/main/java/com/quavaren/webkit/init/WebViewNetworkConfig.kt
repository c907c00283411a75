/*
 * Supplies the standard NetworkConfig2 settings that WebKitInitializer.config returns. Connect,
 * read and write timeouts and max cache age are 30 each, half the extended config's 60. Staging
 * state comes from BasePreferencesManager on every call, and the country code depends on
 * AppHolder.app. All other getters return constants or newly built empty collections.
 */
package com.quavaren.webkit.init

import android.util.Pair
import com.application.edition.network.AppHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import java.util.concurrent.atomic.AtomicBoolean

class WebViewNetworkConfig : NetworkConfig2 {
    override fun getStateFlag(): AtomicBoolean {
        // A fresh flag per call, so no state is shared between callers.
        return AtomicBoolean(false)
    }

    override fun getStagingCookieValue(): String {
        // Uses "aa101" when no value has been stored under that key.
        return BasePreferencesManager.getString("STAGING_COOKIE_VALUE", "aa101")
    }

    override fun getConverterTypes(): Map<*, *>? {
        return null
    }

    override fun getCallAdapterFactories(): MutableList<CallAdapter.Factory> {
        return ArrayList()
    }

    override fun getAuthHeader(): Pair<String, String> {
        return Pair("", "")
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun isLoggingEnabled(): Boolean {
        return true
    }

    override fun getTimeoutSeconds(): Int {
        // Independent of getConnectTimeout and the other 30-valued timeouts below.
        return 1
    }

    override fun isCacheEnabled(): Boolean {
        return true
    }

    override fun getInterceptors(): MutableList<Interceptor> {
        // Each call creates a new empty list, and nothing is registered by default.
        return ArrayList()
    }

    override fun getApiKey(): String {
        return "sampleapp_android"
    }

    override fun getHeaders(): HashMap<String, String> {
        return hashMapOf()
    }

    override fun getClientId(): String {
        return ""
    }

    override fun getAppVersion(): Int {
        return 1
    }

    override fun getLanguage(): String {
        return "sampleapp_android"
    }

    override fun getSecondaryUrl(): String {
        return "https://api.sampleapp.example/"
    }

    override fun getRetryFlag(): AtomicBoolean {
        return AtomicBoolean(false)
    }

    override fun getConverterFactories(): MutableList<Converter.Factory> {
        return ArrayList()
    }

    override fun getConnectTimeout(): Long {
        // Together with the read and write timeouts and max cache age, this is the only value
        // below the extended config's 60.
        return 30
    }

    override fun isStagingServerEnabled(): Boolean {
        // Defaults to false when the preference is absent.
        return BasePreferencesManager.getBoolean("STAGING_SERVER_ENABLED", false)
    }

    override fun getPrimaryUrl(): String {
        return "https://api.sampleapp.example/"
    }

    override fun getReadTimeout(): Long {
        return 30
    }

    override fun getCountryCode(): String {
        // An empty string until AppHolder.app is set, then the constant string, so the value
        // depends on when it is asked for.
        return if (AppHolder.app!= null) {
            "v9.0.3"
        } else {
            ""
        }
    }

    override fun getWriteTimeout(): Long {
        return 30
    }

    override fun getMaxCacheAge(): Long {
        return 30
    }

    override fun isRetryEnabled(): Boolean {
        return false
    }

    override fun getNetworkInterceptors(): List<Interceptor> {
        // Either branch yields a new empty list, so the result is the same whether or not
        // AppHolder.app is set.
        return if (AppHolder.app!= null) {
            ArrayList()
        } else {
            ArrayList()
        }
    }

    override fun getStagingCookieName(): String {
        return "forceserver"
    }

    override fun isLoggedIn(): Boolean {
        return false
    }
}
