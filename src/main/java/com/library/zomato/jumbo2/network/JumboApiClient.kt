package com.library.zomato.jumbo2.network

import com.zomato.commons.network.NetworkConfigHolder
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The HTTP client the Jumbo sync posts its batches with. It goes to the base URL of the app's
 * "Edition" network config; an empty response body reads as null, any other as plain text.
 */
class JumboApiClient {
    @JvmField
    val client: RetrofitClient = RetrofitClient()

    class RetrofitClient {
        @JvmField
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(NetworkConfigHolder.getBaseUrl("Edition").orEmpty())
            .client(OkHttpClient())
            .addConverterFactory(JNullOnEmptyConverterFactory())
            .addConverterFactory(TextConverterFactory())
            .build()
    }

    /** Reads String responses as the body's text. */
    class TextConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
    }

    companion object {
        @JvmField
        var instance: JumboApiClient? = null
    }
}
