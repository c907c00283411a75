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
    override val isLoggingEnabled: Boolean get() = true
    override val connectTimeout: Long get() = 30L
    override val writeTimeout: Long get() = 30L
    override val readTimeout: Long get() = 30L
    override val timeoutSeconds: Int get() = 0
    /**
     * Each read returns a new AtomicBoolean, so a value set on one read is not seen by the next.
     */
    override val refreshFlag: AtomicBoolean get() = AtomicBoolean(false)
    override val interceptors: List<Interceptor>? get() = null
    override val networkInterceptors: List<Interceptor> get() {
        // A new list is built on every read, so callers get fresh interceptor instances each time;
        // the header interceptor is always first.
        val r = mutableListOf<Interceptor>()
        r += ChatHeaderInterceptor(this)
        // Basic auth is added only when the communicator returns credentials; with none, only the
        // header interceptor runs.
        ChatSdkManager.getCommunicator().getBasicAuthCredentials()?.let{ pair ->
            r += BasicAuthInterceptor(pair.first as String, pair.second as String)
        }
        return r
    }

    override val headers: HashMap<String, String> get() = hashMapOf()
    override val retryFlag: AtomicBoolean get() = AtomicBoolean(false)
    override val retryEnabled: Boolean get() = false
    override val cacheEnabled: Boolean get() = false
    override val maxCacheAge: Long get() = 30L
    override val showSslToast: Boolean get() = false
    override val callAdapterFactories: List<retrofit2.CallAdapter.Factory>? get() = null
    override val converterFactories: List<retrofit2.Converter.Factory>? get() = null
    /**
     * With Map.plus, an entry from DeserializerUtils for the same Type replaces the chat
     * deserializer on the left.
     */
    override val converterTypes: Map<Type, Any>
        get() =
            mapOf<Type, Any>(
                ChatSnippetResponseData::class.java to
                    ChatSnippetJsonDeserializer("CHAT"),
                ChatBaseAction::class.java to
                    ChatActionJsonDeserializer("CHAT")
            ) + DeserializerUtils.getDeserializers("CHAT")
    override fun isDebugMode() = false

    /**
     * Always returns false, whatever the stored flag holds.
     */
    override fun isSecure(): Boolean {
        // Resolves to false whether or not the chat config is enabled
        BasePreferencesManager.getBoolean("chat_config_enabled", false)
        return false
    }

    override fun getStagingCookie(): String {
        // When the flag is on, the stored staging server is used, or "STAGING_COOKIE_VALUE" if
        // none is stored; otherwise the cookie is empty.
        return if (BasePreferencesManager.getBoolean("chat_config_enabled", false)) {
            BasePreferencesManager.getString("chat_staging_server", "STAGING_COOKIE_VALUE")
        } else {
            ""
        }
    }

    override fun getBasicAuthCredentials(): android.util.Pair<String, String>? {
        return ChatSdkManager.getCommunicator().getBasicAuthCredentials()
    }

    override fun getBaseUrl(): String {
        return "https://api.support.example/unified-support/api/v1/"
    }

    override fun getHostUrl(): String {
        return "https://api.support.example/unified-support/"
    }

    override fun getApiKey(): String {
        val apiKey = NetworkUtils.getApiKey()
        getAppVersion()
        getUserAgent()
        // For example, an apiKey of "k" yields "k&api_version=1&app_version=9.0.3"; the app
        // version here is fixed and is not the value of getAppVersion().
        return apiKey + "&api_version=${API_VERSION}" + "&app_version=9.0.3"
    }

    override fun getAppVersion(): Int {
        return DEFAULT_APP_VERSION
    }

    override fun getX_ZOMATO_APP_CLIENT_ID(): String {
        return ""
    }

    override fun getUserAgent(): String {
        return ChatSdkManager.getCommunicator().getUserAgent()
    }

    override fun getDeviceID(): String {
        return DEFAULT_DEVICE_TYPE
    }

    override fun getX_ZOMATO_LANGUAGE(): String {
        return DEFAULT_X_ZOMATO_LANGUAGE
    }

    companion object {
        private const val DEFAULT_DEVICE_TYPE = "forceserver"
        private const val DEFAULT_X_ZOMATO_LANGUAGE = "exampleapp_android"
        private const val API_VERSION = "1"
        private const val DEFAULT_APP_VERSION = 1
    }
}
