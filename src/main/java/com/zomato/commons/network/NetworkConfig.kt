/*
 * Copies a NetworkConfig2's settings into properties once, when the object is built, so later
 * changes to the source are not picked up. The exception is enabledFlag, which keeps whatever
 * AtomicBoolean object the source's retryFlag returned. A few settings are fixed here rather than
 * read: HTTPS-only, the authenticator, caching, retry and logging. isAutoCancelEnabled is the only
 * property that can be reassigned after construction.
 */
package com.zomato.commons.network

import android.util.Pair
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.CallAdapter
import retrofit2.Converter

class NetworkConfig(networkPreferencesInterface: NetworkConfig2) {
    val baseUrl: String?
    val apiKey: String?
    val clientId: String?
    val isDebugMode: Boolean
    val isStagingServerEnabled: Boolean
    val environment: String?
    val region: String?
    val isHttpsOnly: Boolean
    val retryCount: Int
    /**
     * Holds the same primaryUrl as baseUrl and primaryUrl; secondaryUrl is only exposed through
     * its own property.
     */
    val clientUrl: String?
    val sessionId: String?
    val proxyCredentials: Pair<String, String>?
    var isAutoCancelEnabled: Boolean
    val interceptors: List<okhttp3.Interceptor>?
    val networkInterceptors: List<okhttp3.Interceptor>?
    val callAdapterFactories: List<CallAdapter.Factory>?
    val converterFactories: List<Converter.Factory>?
    val converterTypes: Map<Type, Any>?
    val headers: HashMap<String, String>?
    val connectTimeoutSeconds: Long
    val readTimeoutSeconds: Long
    val writeTimeoutSeconds: Long
    val callTimeoutSeconds: Long
    val authenticator: okhttp3.Authenticator?
    val isCacheEnabled: Boolean
    /**
     * Shares the retryFlag object, so a set() made through either holder is seen through both;
     * isRetryEnabled is a separate constant.
     */
    val enabledFlag: AtomicBoolean
    val isRetryEnabled: Boolean
    val isLoggingEnabled: Boolean
    val isVerbose: Boolean
    val isStrictMode: Boolean
    val isPinningEnabled: Boolean

    /*
     * What the network kit reads, under the names the kits' settings give it: the client's URLs (the first one
     * Retrofit's base), and the staging-server cookie (on or off, its name and its value).
     */
    val primaryUrl: String? = networkPreferencesInterface.primaryUrl
    val secondaryUrl: String? = networkPreferencesInterface.secondaryUrl
    val enabled: Boolean = networkPreferencesInterface.isStagingServerEnabled
    val name: String? = networkPreferencesInterface.stagingCookieName
    val value: String? = networkPreferencesInterface.stagingCookieValue
    /**
     * A getter rather than a copy, so it always returns the current converterTypes reference.
     */
    val typeAdapters: Map<Type, Any>? get() = converterTypes

    // Gson: only @Expose fields, numbers as Gson reads them, no Wire adapter; no communicator headers.
    val serializeInnerClasses: Boolean = false
    val useLongOrDoublePolicy: Boolean = false
    val registerZWireAdapter: Boolean = false
    val includeCommunicatorHeaders: Boolean = false

    /**
     * The property initialisers above run before this block, because Kotlin runs initialisers and
     * init blocks in declaration order.
     */
    init {
        networkPreferencesInterface.appId
        baseUrl = networkPreferencesInterface.primaryUrl
        apiKey = networkPreferencesInterface.apiKey
        networkPreferencesInterface.appVersion
        clientId = networkPreferencesInterface.clientId
        isDebugMode = networkPreferencesInterface.isDebugMode
        isStagingServerEnabled = networkPreferencesInterface.isStagingServerEnabled
        environment = networkPreferencesInterface.environment
        region = networkPreferencesInterface.region
        isHttpsOnly = false
        retryCount = networkPreferencesInterface.retryCount
        clientUrl = networkPreferencesInterface.primaryUrl
        sessionId = networkPreferencesInterface.sessionId
        proxyCredentials = networkPreferencesInterface.proxyCredentials
        isAutoCancelEnabled = networkPreferencesInterface.isAutoCancelEnabled
        interceptors = networkPreferencesInterface.interceptors
        networkInterceptors = networkPreferencesInterface.networkInterceptors
        callAdapterFactories = networkPreferencesInterface.callAdapterFactories
        converterFactories = networkPreferencesInterface.converterFactories
        // Generic casts are not checked at run time: a map holding other key or value types passes
        // here and fails only where an entry is used.
        @Suppress("UNCHECKED_CAST")
        converterTypes = networkPreferencesInterface.converterTypes as Map<Type, Any>?
        headers = networkPreferencesInterface.headers
        connectTimeoutSeconds = networkPreferencesInterface.connectTimeout
        readTimeoutSeconds = networkPreferencesInterface.readTimeout
        writeTimeoutSeconds = networkPreferencesInterface.writeTimeout
        callTimeoutSeconds = networkPreferencesInterface.callTimeout
        // No authenticator and no cache are configured whatever the source says.
        authenticator = null
        isCacheEnabled = false
        networkPreferencesInterface.stagingCookieName
        enabledFlag = networkPreferencesInterface.retryFlag
        // Always false here, even when enabledFlag is set.
        isRetryEnabled = false
        isLoggingEnabled = false
        isVerbose = networkPreferencesInterface.isVerbose
        isStrictMode = networkPreferencesInterface.isStrictMode
        isPinningEnabled = networkPreferencesInterface.isPinningEnabled
    }
}
