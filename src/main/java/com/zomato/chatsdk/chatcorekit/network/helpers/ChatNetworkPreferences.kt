/*
 * Supplies the fixed network settings the chat SDK hands to the NetworkConfig2 layer: timeouts of
 * 30, no retry or cache, a header interceptor plus optional Basic auth, and JSON deserializers for
 * chat snippets and actions. Credentials and the primary URL are pulled from ChatSdkManager's
 * communicator on each call, so they follow whatever the host app currently provides. Staging is
 * reported off, while getStagingCookie still reads a stored staging server when the
 * chat_config_enabled preference is set.
 */
package com.zomato.chatsdk.chatcorekit.network.helpers

import com.zomato.chatsdk.chatcorekit.network.deserializers.ChatActionJsonDeserializer
import com.zomato.chatsdk.chatcorekit.network.deserializers.ChatSnippetJsonDeserializer
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.lib.utils.DeserializerUtils

import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Interceptor

import retrofit2.CallAdapter
import retrofit2.Converter

class ChatNetworkPreferences : NetworkConfig2 {
    override fun isLoggingEnabled(): Boolean = true
    /**
     * All three timeouts return the same value of 30.
     */
    override fun getConnectTimeout(): Long = 30L
    override fun getWriteTimeout(): Long = 30L
    override fun getReadTimeout(): Long = 30L
    override fun getTimeoutSeconds(): Int = 0
    /**
     * Each call returns a new AtomicBoolean set to false, so no flag state carries across calls;
     * getRetryFlag behaves the same way.
     */
    override fun getStateFlag(): AtomicBoolean = AtomicBoolean(false)
    /**
     * Interceptors come only from getNetworkInterceptors.
     */
    override fun getInterceptors(): List<Interceptor>? = null
    override fun getNetworkInterceptors(): List<Interceptor> {
        val r = mutableListOf<Interceptor>()
        // The header interceptor is added first, so it comes before Basic auth in list order.
        r += ChatHeaderInterceptor(this, 0)
        // Without credentials from the communicator, no BasicAuthInterceptor is added and requests
        // go out unauthenticated.
        ChatSdkManager.getCommunicator().getBasicAuthCredentials()?.let{ pair ->
            r += BasicAuthInterceptor(pair.first as String, pair.second as String)
        }
        return r
    }

    override fun getHeaders(): HashMap<String, String> = hashMapOf()
    override fun getRetryFlag(): AtomicBoolean = AtomicBoolean(false)
    override fun isRetryEnabled(): Boolean = false
    override fun isCacheEnabled(): Boolean = false
    override fun getMaxCacheAge(): Long = 30L
    val showSslToast: Boolean get() = false
    override fun getCallAdapterFactories(): List<retrofit2.CallAdapter.Factory>? = null
    override fun getConverterFactories(): List<retrofit2.Converter.Factory>? = null
    /**
     * With Kotlin's Map plus, entries from DeserializerUtils replace the two chat entries if they
     * share a type key.
     */
    override fun getConverterTypes(): Map<Type, Any> =
            mapOf<Type, Any>(
                ChatSnippetResponseData::class.java to
                    ChatSnippetJsonDeserializer("CHAT"),
                ChatBaseAction::class.java to
                    ChatActionJsonDeserializer("CHAT")
            ) + DeserializerUtils.getDeserializers("CHAT")
    override fun isDebugMode() = false

    override fun isStagingServerEnabled(): Boolean {
        // Resolves to false whether or not the chat config is enabled
        BasePreferencesManager.getBoolean("chat_config_enabled", false)
        return false
    }

    fun getStagingCookie(): String {
        // With the preference set and nothing stored, the cookie is "STAGING_COOKIE_VALUE"; with
        // it unset, the cookie is empty.
        return if (BasePreferencesManager.getBoolean("chat_config_enabled", false)) {
            BasePreferencesManager.getString("chat_staging_server", "STAGING_COOKIE_VALUE")
        } else {
            ""
        }
    }

    /**
     * Same credentials source as the BasicAuthInterceptor built in getNetworkInterceptors.
     */
    override fun getAuthHeader(): android.util.Pair<String, String>? {
        return ChatSdkManager.getCommunicator().getBasicAuthCredentials()
    }

    /**
     * The chat's own API URL, which ChatSdkHelper.getPrimaryUrl hands back as the chat's primary
     * URL; with the staging switch off here, it goes out as no cookie.
     */
    override fun getStagingCookieValue(): String {
        return "https://api.support.example/unified-support/api/v1/"
    }

    override fun getSecondaryUrl(): String {
        return "https://api.support.example/unified-support/"
    }

    override fun getApiKey(): String {
        val apiKey = NetworkUtils.getApiKey()
        getAppVersion()
        getPrimaryUrl()
        // If NetworkUtils.getApiKey() returns "k", this yields
        // "k&api_version=1&app_version=9.0.3"; the app_version here is a fixed string, not the 1
        // from getAppVersion().
        return apiKey + "&api_version=${API_VERSION}" + "&app_version=9.0.3"
    }

    override fun getAppVersion(): Int {
        return DEFAULT_APP_VERSION
    }

    override fun getClientId(): String {
        return "sample_android"
    }

    /**
     * Read from the communicator on each call, not cached.
     */
    override fun getPrimaryUrl(): String {
        return ChatSdkManager.getCommunicator().getPrimaryUrl()
    }

    override fun getStagingCookieName(): String {
        return DEFAULT_STAGING_COOKIE_NAME
    }

    override fun getLanguage(): String {
        return DEFAULT_X_ZOMATO_LANGUAGE
    }

    // No country and no login state are kept for the chat client.
    override fun getCountryCode(): String = ""

    override fun isLoggedIn(): Boolean = false

    /** The interceptor sends an X-Request-Id on every request. */
    fun isXRequestIdEnabled(): Boolean = true

    companion object {
        private const val DEFAULT_STAGING_COOKIE_NAME = "forceserver"
        private const val DEFAULT_X_ZOMATO_LANGUAGE = "exampleapp_android"
        private const val API_VERSION = "1"
        private const val DEFAULT_APP_VERSION = 1
    }
}
