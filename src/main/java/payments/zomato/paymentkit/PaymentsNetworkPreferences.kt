/*
 * Answers the network config interface mostly with fixed values. The two URLs and the country code
 * come from the constructor, and the converter type map adds the payments snippet parser. Each
 * getter builds its value anew on every call, so nothing is shared between calls or instances.
 */
package payments.zomato.paymentkit

import android.util.Pair
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfig2
import com.zomato.ui.lib.utils.TypeMapUtils
import okhttp3.Interceptor
import payments.zomato.paymentkit.deserializer.PaymentsSnippetJsonDeserializer
import payments.zomato.paymentkit.deserializer.PaymentsSnippetResponseData
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Network settings the payment kit registers for its "payments" tag: the payments base URL as the
 * client's URLs, the user's country, and the payments snippets' parser with the shared snippet
 * adapters; the rest are the values the sibling kits' configs use.
 */
class PaymentsNetworkPreferences(private val paymentsBaseUrl: String, private val countryId: String) : NetworkConfig2 {

    /**
     * A new empty list on each call, so the kit's client gets no interceptors of its own here.
     */
    override fun getInterceptors(): List<Interceptor> = ArrayList()

    override fun getNetworkInterceptors(): List<Interceptor> = ArrayList()

    /**
     * Reads the stored staging cookie value, falling back to the given default when none is
     * stored.
     */
    override fun getStagingCookieValue(): String = BasePreferencesManager.getString("STAGING_COOKIE_VALUE", "aa101")

    override fun getPrimaryUrl(): String = paymentsBaseUrl

    override fun getLanguage(): String = ""

    override fun getClientId(): String = ""

    /**
     * Same URL as the primary one, so both resolve to the payments host.
     */
    override fun getSecondaryUrl(): String = paymentsBaseUrl

    override fun getApiKey(): String = ""

    override fun getCountryCode(): String = countryId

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

    /**
     * A fresh flag on each call: a change made to one returned instance is not seen through the
     * next call.
     */
    override fun getStateFlag(): AtomicBoolean = AtomicBoolean(false)

    override fun getRetryFlag(): AtomicBoolean = AtomicBoolean(false)

    override fun getConnectTimeout(): Long = 30

    override fun getReadTimeout(): Long = 30

    override fun getWriteTimeout(): Long = 30

    override fun getTimeoutSeconds(): Int = 0

    override fun getCallAdapterFactories(): List<CallAdapter.Factory> = ArrayList()

    override fun getConverterFactories(): List<Converter.Factory> = ArrayList()

    /**
     * With Kotlin's map plus, entries on the right win, so a PaymentsSnippetResponseData key from
     * createTypeMap would replace the payments deserializer.
     */
    override fun getConverterTypes(): Map<Type, Any> =
        mapOf<Type, Any>(PaymentsSnippetResponseData::class.java to PaymentsSnippetJsonDeserializer("payments")) +
            TypeMapUtils.createTypeMap("payments")
}
