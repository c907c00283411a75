package com.zomato.commons.network.retrofit

import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit client a network tag, built from that tag's NetworkConfig (NetworkContextHolder.initialize
 * registers it): its primary URL as the base, its headers on every request, its interceptors, timeouts, call
 * adapters and converters, then Gson with the tag's adapters.
 */
class RetrofitHelper private constructor() {
    private val clients = HashMap<String, Retrofit>()

    /** The tag that was set up first serves the callers that name none. */
    private var defaultTag: String? = null

    fun <T> createService(service: Class<T>): T =
        service(service, defaultTag ?: throw TagInitializeException("no network tag has been initialized"))

    private fun <T> service(service: Class<T>, tag: String): T = retrofit(tag).create(service)

    @Synchronized
    private fun retrofit(tag: String): Retrofit = clients.getOrPut(tag) { build(tag) }

    @Synchronized
    private fun reset(tag: String) {
        clients.remove(tag)
        if (defaultTag == null) defaultTag = tag
    }

    private fun build(tag: String): Retrofit {
        val config = NetworkConfigHolder.getConfig(tag)
        val client = OkHttpClient.Builder().apply {
            addInterceptor { chain ->
                val request = chain.request().newBuilder()
                NetworkConfigHolder.getHeaders(tag).forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
            NetworkConfigHolder.communicator?.getInterceptor(tag)?.let { addInterceptor(it) }
            config.interceptors?.forEach { addInterceptor(it) }
            config.networkInterceptors?.forEach { addNetworkInterceptor(it) }
            if (config.connectTimeoutSeconds > 0) connectTimeout(config.connectTimeoutSeconds, TimeUnit.SECONDS)
            if (config.readTimeoutSeconds > 0) readTimeout(config.readTimeoutSeconds, TimeUnit.SECONDS)
            if (config.writeTimeoutSeconds > 0) writeTimeout(config.writeTimeoutSeconds, TimeUnit.SECONDS)
            if (config.callTimeoutSeconds > 0) callTimeout(config.callTimeoutSeconds, TimeUnit.SECONDS)
        }.build()
        return Retrofit.Builder().apply {
            baseUrl(config.primaryUrl ?: throw TagInitializeException("$tag has no URL"))
            client(client)
            config.callAdapterFactories?.forEach { addCallAdapterFactory(it) }
            config.converterFactories?.forEach { addConverterFactory(it) }
            addConverterFactory(GsonConverterFactory.create(BaseGsonParser.getGson(AdapterFactoryTypes.APP, tag)))
        }.build()
    }

    class TagInitializeException(message: String) : RuntimeException(message)

    companion object {
        val lazyInstance: RetrofitHelper by lazy { RetrofitHelper() }

        @JvmStatic
        fun getInstance(): RetrofitHelper = lazyInstance

        /** The HTTP client behind the tag's services. */
        @JvmStatic
        fun getCallFactory(tag: String): okhttp3.Call.Factory = lazyInstance.retrofit(tag).callFactory()

        /** A tag's client is built again, from its config as it is now, when next asked for. */
        @JvmStatic
        fun initialize(tag: String) = lazyInstance.reset(tag)

        /** A caller with no tag (an activity launched without one) gets the default tag's service. */
        @JvmStatic
        fun <T> createService(service: Class<T>, tag: String?): T =
            if (tag != null) lazyInstance.service(service, tag) else lazyInstance.createService(service)

        fun <T> createService(service: Class<T>): T = lazyInstance.createService(service)

        @JvmStatic
        fun createDefaultService(service: Class<*>): Any = lazyInstance.createService(service)

        // The same call under the other names its callers use.
        @JvmStatic
        fun <T> create(service: Class<T>, tag: String): T = createService(service, tag)

        @JvmStatic
        fun <T> createApi(service: Class<T>, tag: String): T = createService(service, tag)

        @JvmStatic
        fun <T> b(service: Class<T>, tag: String): T = createService(service, tag)
    }
}
