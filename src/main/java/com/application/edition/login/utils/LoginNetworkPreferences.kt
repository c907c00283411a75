/*
 * Supplies the fixed settings that a NetworkConfig2 consumer reads to build the login client: base
 * URLs, timeouts, headers, Wire protobuf conversion and interceptors. Each getter returns either a
 * constant or a newly built object, so no state is shared between calls. The only behavior beyond
 * plain values is the network interceptor that sends the user to login on a 401.
 */
package com.application.edition.login.utils

import android.content.Context
import android.util.Pair
import com.application.edition.network.NetworkHeaders
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.NetworkConfig2
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.wire.WireConverterFactory
import java.util.concurrent.atomic.AtomicBoolean

class LoginNetworkPreferences: NetworkConfig2 {
    /**
     * A new flag is created on each call, so setting it on one returned instance is never seen by
     * a later caller.
     */
    override fun getStateFlag(): AtomicBoolean {
        return AtomicBoolean(false)
    }

    override fun getStagingCookieValue(): String = ""

    override fun getConverterTypes(): Map<*, *>? {
        return null
    }

    override fun getCallAdapterFactories(): List<CallAdapter.Factory> {
        return ArrayList()
    }

    override fun getAuthHeader(): Pair<String, String> {
        return Pair("","")
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun isLoggingEnabled(): Boolean {
        return true
    }

    override fun getTimeoutSeconds(): Int {
        return 1
    }

    override fun isCacheEnabled(): Boolean {
        return true
    }

    override fun getInterceptors(): List<Interceptor> {
        return mutableListOf<Interceptor>()
    }

    override fun getApiKey(): String {
        // Same value as getLanguage returns.
        return "exampleapp_android"
    }

    override fun getHeaders(): HashMap<String, String> {
        return NetworkHeaders.buildHeaders()
    }

    override fun getClientId(): String {
        return ""
    }

    override fun getAppVersion(): Int {
        return 1
    }

    override fun getLanguage(): String {
        return "exampleapp_android"
    }

    override fun getSecondaryUrl(): String {
        // Primary and secondary URLs are identical, so switching between them reaches the same
        // host.
        return "https://api.sample.example/"
    }

    /**
     * New AtomicBoolean on each call, like getStateFlag.
     */
    override fun getRetryFlag(): AtomicBoolean {
        return AtomicBoolean(false)
    }

    override fun getConverterFactories(): List<Converter.Factory> {
        // This is the only converter registered, so request and response bodies are handled as
        // Wire-generated protobuf messages.
        return listOf(WireConverterFactory.create())
    }

    override fun getConnectTimeout(): Long {
        return 30L
    }

    override fun isStagingServerEnabled(): Boolean {
        return false
    }

    override fun getPrimaryUrl(): String {
        return "https://api.sample.example/"
    }

    override fun getReadTimeout(): Long {
        return 30L
    }

    override fun getCountryCode(): String {
        return ""
    }

    override fun getWriteTimeout(): Long {
        return 30L
    }

    override fun getMaxCacheAge(): Long {
        return 30L
    }

    override fun isRetryEnabled(): Boolean {
        return true
    }

    override fun getNetworkInterceptors(): MutableList<Interceptor> {
        // Built again on every call with the context from ResourceUtils, so each caller gets its
        // own interceptor instance.
        val context: Context = ResourceUtils.getContext()
        return mutableListOf(AuthRedirectInterceptor(context))
    }

    override fun getStagingCookieName(): String {
        return ""
    }

    /**
     * Fixed to false; stored tokens are not consulted here.
     */
    override fun isLoggedIn(): Boolean {
        return false
    }
}
