/*
 * Builds a Retrofit with JNullOnEmptyConverterFactory ahead of a text converter and checks that an
 * empty JSON body converts to null, while a non-empty one is handed on and read as text.
 */
package com.library.zomato.jumbo2.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class JNullOnEmptyConverterFactoryTest {

    /**
     * Reads any body as its string, so a body the factory passes on comes back unchanged.
     */
    private object Text : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, Any> { it.string() }
    }

    @Test
    fun emptyBodyIsNullAndOtherBodiesGoToTheNextConverter() {
        // Retrofit asks factories in the order they were added, so the null-on-empty one sees each
        // body first.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(JNullOnEmptyConverterFactory()).addConverterFactory(Text).build()
        val converter = retrofit.responseBodyConverter<Any?>(String::class.java, arrayOf())
        val json = "application/json".toMediaType()
        assertNull(converter.convert("".toResponseBody(json)))
        // A non-empty body such as {} is not treated as empty and reaches Text.
        assertEquals("{}", converter.convert("{}".toResponseBody(json)))
    }
}
