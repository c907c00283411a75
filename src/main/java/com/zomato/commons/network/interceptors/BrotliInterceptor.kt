/*
 * Decompresses Brotli and gzip response bodies in the OkHttp chain by replacing the body with a
 * decoded stream. Responses with no Content-Encoding or with another encoding pass through
 * unchanged.
 */
package com.zomato.commons.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.GzipSource
import okio.buffer
import okio.source
import org.brotli.dec.BrotliInputStream

class BrotliInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val body = response.body
        if (body != null && response.header("Content-Encoding") != null) {
            val mediaType = body?.contentType()
            val source = when {
                response.header("Content-Encoding") == "br" -> {
                    val inputStream = body?.source()?.inputStream()
                    BrotliInputStream(inputStream).source().buffer()
                }
                response.header("Content-Encoding") == "gzip" -> {
                    GzipSource(body!!.source()).buffer()
                }
                else -> {
                    return response
                }
            }
            // A length of -1 marks the decoded size as unknown, since it cannot be known before
            // the stream is read.
            val updatedBody = ResponseBody.create(mediaType, -1L, source)
            response = response.newBuilder().apply {
                // Both headers describe the encoded body, so they are dropped to keep later
                // consumers from decoding again or trusting the old length.
                removeHeader("Content-Encoding")
                removeHeader("Content-Length")
                body(updatedBody)
            }.build()
        }
        return response
    }
}
