/*
 * Supplies the network settings for the dining SDK. Whether DiningCommunicatorUtils.communicator
 * is set decides the primary URL, the secondary URL and the reported app version: 2 with a
 * communicator and 0 without. The other values are fixed. Each call to getStateFlag or
 * getRetryFlag creates a new AtomicBoolean, so a flag set on one returned object is not seen by
 * later calls. Converter types come from TypeMapUtils, keyed by "DiningSdk".
 */
package com.zomato.dining.init

import android.util.Pair
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkConfig2
import com.zomato.ui.lib.utils.TypeMapUtils
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

class DiningSdkNetworkPreferenceImpl : NetworkConfig2 {
    /**
     * With a communicator, the primary URL is the secondary URL the holder has registered under
     * "Edition", or empty if none is registered.
     */
    override fun getPrimaryUrl(): String = if (DiningCommunicatorUtils.communicator != null) {
        NetworkConfigHolder.getSecondaryUrl("Edition") ?: ""
    } else {
        "https://api.service.example/"
    }
    override fun getLanguage(): String = "Dining Sdk"

    /**
     * The stored staging cookie, read on every call, as the sibling network configs do.
     */
    override fun getStagingCookieValue(): String = BasePreferencesManager.getString("STAGING_COOKIE_VALUE", "aa101")

    override fun getStateFlag(): AtomicBoolean = AtomicBoolean()

    override fun getCallAdapterFactories(): MutableList<CallAdapter.Factory> = mutableListOf()

    override fun getClientId(): String = ""

    override fun getRetryFlag(): AtomicBoolean = AtomicBoolean()

    /**
     * Chosen by the same communicator check as getPrimaryUrl.
     */
    override fun getSecondaryUrl(): String =
        if (DiningCommunicatorUtils.communicator != null) "https://api.partner.example/" else "https://api.service.example/v2/"
    override fun getApiKey(): String = "Dining sdk"

    override fun getCountryCode(): String = ""

    override fun getAppVersion(): Int =
        if (DiningCommunicatorUtils.communicator != null) 2 else 0
    
    override fun isLoggingEnabled(): Boolean = true

    override fun isLoggedIn(): Boolean = false

    override fun getCacheDirPath(): String = ""

    override fun getStagingCookieName(): String = ""

    override fun getMaxCacheAge(): Long = 30

    /**
     * A new empty map is built on every call, so headers a caller adds to it do not carry over to
     * the next call.
     */
    override fun getHeaders(): HashMap<String, String> = hashMapOf<String, String>()

    override fun isRetryEnabled(): Boolean = false

    override fun isDebugMode(): Boolean = false

    override fun getConnectTimeout(): Long = 30

    override fun getNetworkInterceptors(): MutableList<Interceptor> = mutableListOf()

    override fun getTimeoutSeconds(): Int = 0

    /**
     * The "DiningSdk" key matches the tag DiningCommonsProvider reports.
     */
    override fun getConverterTypes(): MutableMap<Type, Any>? =  TypeMapUtils.createTypeMap("DiningSdk")

    override fun getAuthHeader(): Pair<String, String> = Pair("" ,"")

    override fun getWriteTimeout(): Long = 30

    override fun getReadTimeout(): Long = 30

    override fun isCacheEnabled(): Boolean = true

    override fun getConverterFactories(): MutableList<Converter.Factory> = mutableListOf()

    override fun isStagingServerEnabled(): Boolean = false

    /**
     * Application interceptors are reported as null, while getNetworkInterceptors returns a new
     * empty list on each call.
     */
    override fun getInterceptors(): MutableList<Interceptor>? = null
}
