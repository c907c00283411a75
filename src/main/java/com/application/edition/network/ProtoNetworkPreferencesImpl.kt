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

/**
 * Proto client config: the only one with retry enabled and a Wire converter for protobuf bodies.
 */
class ProtoNetworkPreferencesImpl : NetworkConfig2 {

    override val connectTimeout: Long = 30
    override val readTimeout: Long = 30
    override val writeTimeout: Long = 30
    override val userAgent: String = "https://api.service.example/"
    override val deviceId: String = "forceserver"
    override val cacheEnabled: Boolean = true
    override val maxCacheAge: Long = 30
    /**
     * Read from preferences on every access.
     */
    override val isSecure: Boolean
        get() = BasePreferencesManager.getBoolean("STAGING_SERVER_ENABLED", false)
    override val isLoggingEnabled: Boolean = true
    override val isRetryEnabled: Boolean = true
    override val retryFlag: AtomicBoolean
        get() = AtomicBoolean(false)
    override val flagA: AtomicBoolean
        get() = AtomicBoolean(false)
    override val headers: HashMap<String, String>
        get() = NetworkHeaders.buildHeaders()
    override val apiKey: String = "example_android"
    override val language: String = "example_android"
    override val merchantId: String = "https://api.service.example/"
    override val clientId: String = ""

    /**
     * Fixed empty here, unlike the Gson and Karma configs which depend on AppHolder.app.
     */
    override val countryCode: String = ""

    override val appVersion: Int = 1

    override val authHeader: Pair<String, String>
        get() = Pair("", "")

    override val networkInterceptors: List<Interceptor>
        get() = if (AppHolder.app != null) {
            ArrayList()
        } else {
            ArrayList()
        }

    override val interceptors: List<Interceptor>
        get() = ArrayList()

    override val timeoutSeconds: Int = 1

    override val callAdapterFactories: MutableList<CallAdapter.Factory>
        get() = ArrayList()

    override val baseUrl: String
        get() {
            // Falls back to "aa101" when nothing is stored.
            val url = BasePreferencesManager.getString("STAGING_COOKIE_VALUE", "aa101")
            return url
        }

    override fun getConverterTypes(): Map<Type, Any>? = null

    override val isDebugMode: Boolean = false
    override val isLoggedIn: Boolean = false

    override fun getConverterFactories(): List<Converter.Factory> {
        // A new factory list is built on every call.
        return listOf(WireConverterFactory.create())
    }
}
