/*
 * Wraps the next registered Retrofit response-body converter so that a body whose declared length
 * is zero becomes null instead of being parsed by the delegate.
 */
package com.library.zomato.jumbo2.network

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class JNullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // nextResponseBodyConverter skips this factory, so the delegate is the converter
        // registered after it and never this wrapper.
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type!!, annotations!!)
        return NullOnEmptyConverter(
            delegate = delegate
        )
    }

    internal class NullOnEmptyConverter(
        val delegate: Converter<ResponseBody, Any>
    ) : Converter<ResponseBody, Any?> {
        override fun convert(value: ResponseBody): Any? {
            // OkHttp reports -1 when the length is unknown, as with chunked bodies, so only an
            // explicit zero is short-circuited.
            if (value.contentLength() == 0L) return null
            return delegate.convert(value)
        }
    }
}
