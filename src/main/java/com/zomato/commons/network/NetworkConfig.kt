package com.zomato.commons.network

import android.util.Pair
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Fields are read once, at construction. Only isAutoCancelEnabled can change afterwards.
 */
class NetworkConfig(networkPreferencesInterface: NetworkPreferencesInterface) {
    val baseUrl: String?
    val apiKey: String?
    val clientId: String?
    val isDebugMode: Boolean
    val isSecure: Boolean
    val environment: String?
    val region: String?
    val isHttpsOnly: Boolean
    val retryCount: Int
    val userAgent: String?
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
    val authenticator: okhttp3.b_2?
    val isCacheEnabled: Boolean
    /**
     * The AtomicBoolean is shared by reference, so toggles made through the preferences object are
     * visible here.
     */
    val enabledFlag: AtomicBoolean
    val isRetryEnabled: Boolean
    val isLoggingEnabled: Boolean
    val isVerbose: Boolean
    val isStrictMode: Boolean
    val isPinningEnabled: Boolean

    init {
        networkPreferencesInterface.appId
        baseUrl = networkPreferencesInterface.baseUrl
        apiKey = networkPreferencesInterface.apiKey
        networkPreferencesInterface.appVersion
        clientId = networkPreferencesInterface.clientId
        isDebugMode = networkPreferencesInterface.isDebugMode
        isSecure = networkPreferencesInterface.isSecure
        environment = networkPreferencesInterface.environment
        region = networkPreferencesInterface.region
        // HTTPS-only, the authenticator, cache, retry and logging are fixed here regardless of the
        // preferences.
        isHttpsOnly = false
        retryCount = networkPreferencesInterface.retryCount
        userAgent = networkPreferencesInterface.userAgent
        sessionId = networkPreferencesInterface.sessionId
        proxyCredentials = networkPreferencesInterface.proxyCredentials
        isAutoCancelEnabled = networkPreferencesInterface.isAutoCancelEnabled
        interceptors = networkPreferencesInterface.interceptors
        networkInterceptors = networkPreferencesInterface.networkInterceptors
        callAdapterFactories = networkPreferencesInterface.callAdapterFactories
        converterFactories = networkPreferencesInterface.converterFactories
        converterTypes = networkPreferencesInterface.converterTypes
        headers = networkPreferencesInterface.headers
        // All four timeouts are in seconds.
        connectTimeoutSeconds = networkPreferencesInterface.connectTimeoutSeconds
        readTimeoutSeconds = networkPreferencesInterface.readTimeoutSeconds
        writeTimeoutSeconds = networkPreferencesInterface.writeTimeoutSeconds
        callTimeoutSeconds = networkPreferencesInterface.callTimeoutSeconds
        authenticator = null
        isCacheEnabled = false
        networkPreferencesInterface.deviceId
        enabledFlag = networkPreferencesInterface.enabledFlag
        isRetryEnabled = false
        isLoggingEnabled = false
        isVerbose = networkPreferencesInterface.isVerbose
        isStrictMode = networkPreferencesInterface.isStrictMode
        isPinningEnabled = networkPreferencesInterface.isPinningEnabled
    }
}
