package com.zomato.walletkit

import android.util.Pair
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import com.zomato.ui.lib.utils.TypeMapUtils
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Network settings the wallet kit registers for its tag. The wallet's own interceptors (the
 * service type header) run on every request; the rest are the values the sibling kits' configs
 * use: the stored staging cookie, the client's URL, 30 for the timeouts and cache age, no retry, and the
 * snippet and action parsers of its tag.
 */
class WalletKitNetworkPreferences(private val interceptors: ArrayList<Interceptor>, private val tag: String) : NetworkConfig2 {

    override fun getInterceptors(): List<Interceptor> = interceptors

    override fun getNetworkInterceptors(): List<Interceptor> = ArrayList()

    /** Read on every call, so a preference change is picked up without rebuilding this config. */
    override fun getStagingCookieValue(): String = BasePreferencesManager.getString("STAGING_COOKIE_VALUE", "aa101")

    override fun getPrimaryUrl(): String = "https://api.service.example/"

    override fun getLanguage(): String = ""

    override fun getClientId(): String = ""

    override fun getSecondaryUrl(): String = "https://api.service.example/"

    override fun getApiKey(): String = ""

    override fun getCountryCode(): String = ""

    override fun getStagingCookieName(): String = ""

    override fun getAppVersion(): Int = 0

    override fun getAuthHeader(): Pair<String, String> = Pair("", "")

    override fun getHeaders(): HashMap<String, String> = hashMapOf()

    override fun isStagingServerEnabled(): Boolean = false

    override fun isDebugMode(): Boolean = false

    override fun isLoggingEnabled(): Boolean = true

    override fun isLoggedIn(): Boolean = false

    override fun isRetryEnabled(): Boolean = false

    override fun isCacheEnabled(): Boolean = true

    override fun getMaxCacheAge(): Long = 30

    /** A new AtomicBoolean on every call, as in the sibling configs. */
    override fun getStateFlag(): AtomicBoolean = AtomicBoolean(false)

    override fun getRetryFlag(): AtomicBoolean = AtomicBoolean(false)

    override fun getConnectTimeout(): Long = 30

    override fun getReadTimeout(): Long = 30

    override fun getWriteTimeout(): Long = 30

    override fun getTimeoutSeconds(): Int = 0

    override fun getCallAdapterFactories(): List<CallAdapter.Factory> = ArrayList()

    override fun getConverterFactories(): List<Converter.Factory> = ArrayList()

    override fun getConverterTypes(): Map<Type, Any> = TypeMapUtils.createTypeMap(tag)
}
