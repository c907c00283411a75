/*
 * Supplies a fixed network setup for ZFE clients: the primary URL is hostUrl, and caching,
 * retries, logging and debug mode are off. The only interceptors are the caller's list, exposed as
 * network interceptors.
 */
package com.zomato.zfekit

import android.util.Pair
import com.zomato.commons.network.NetworkConfig2
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.lib.utils.TypeMapUtils
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

class ZfeNetworkConfig(@JvmField val hostUrl: String, @JvmField val list: List<Interceptor> = arrayListOf()) :
    NetworkConfig2 {
    /**
     * Each call returns a new AtomicBoolean starting at false, so a flag set through one call is
     * not seen by the next.
     */
    override fun getStateFlag(): AtomicBoolean = AtomicBoolean(false)

    override fun isDebugMode(): Boolean = false

    override fun isLoggingEnabled(): Boolean = false

    /**
     * Both branches give empty strings, so getSecondaryUrl always falls through to hostUrl.
     */
    override fun getAuthHeader(): Pair<String, String> = ZfeKitSheets.communicator?.let {
        Pair("", "")
    } ?: run { Pair("", "") }

    override fun getCallAdapterFactories(): List<CallAdapter.Factory> = arrayListOf()

    /**
     * Appends an app_version query fragment to the shared API key from NetworkUtils.
     */
    override fun getApiKey(): String = NetworkUtils.getApiKey() + "&app_version=0.1.9.23"

    override fun getStagingCookieValue(): String = ""

    /**
     * Calls getAuthHeader twice, building two Pair objects for each lookup.
     */
    override fun getSecondaryUrl(): String =
        if (getAuthHeader().first.isNotEmpty() && getAuthHeader().second.isNotEmpty()) "https://api.backend.example/" else hostUrl

    override fun getConnectTimeout(): Long = 30

    override fun getReadTimeout(): Long = 30

    override fun getWriteTimeout(): Long = 30

    override fun getCallTimeout(): Long = 30

    override fun getTimeoutSeconds(): Int = 30

    override fun isCacheEnabled(): Boolean = false

    override fun isRetryEnabled(): Boolean = false

    override fun isStagingServerEnabled(): Boolean = false

    override fun getPrimaryUrl(): String = hostUrl

    override fun getHeaders(): HashMap<String, String> = hashMapOf()

    /**
     * Country code and language hold fixed strings, "v0" and "zfe_kit", not locale values.
     */
    override fun getCountryCode(): String = "v0"

    override fun getLanguage(): String = "zfe_kit"

    override fun isLoggedIn(): Boolean = false

    override fun getStagingCookieName(): String = ""

    override fun getClientId(): String = ""

    override fun getAppVersion(): Int = 0

    override fun getMaxCacheAge(): Long = 0

    override fun getInterceptors(): List<Interceptor> = arrayListOf()

    /**
     * The constructor list is returned here, while getInterceptors stays empty.
     */
    override fun getNetworkInterceptors(): List<Interceptor> = list

    override fun getRetryFlag(): AtomicBoolean = AtomicBoolean(false)

    override fun getConverterFactories(): MutableList<Converter.Factory> = arrayListOf()

    /**
     * Converter types come from the type map that TypeMapUtils builds for the zfekit key.
     */
    override fun getConverterTypes(): MutableMap<Type, Any?> = TypeMapUtils.createTypeMap("zfekit")
}
