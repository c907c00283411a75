package com.zomato.kmm.jumbo.sync.network

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Gzips request bodies. The compressed bytes are written to a buffer first, so the request
 * carries a known content length. Bodiless requests and bodies that already name an encoding are
 * sent as they are.
 */
internal class GzipRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val body = original.body
        if (body == null || original.header("Content-Encoding") != null) {
            return chain.proceed(original)
        }
        val gzipBody = GzipRequestBody(body)
        val buffer = Buffer()
        gzipBody.writeTo(buffer)
        val compressed = original.newBuilder()
            .header("Content-Encoding", "gzip")
            .method(original.method, BufferedRequestBody(gzipBody, buffer))
            .build()
        return chain.proceed(compressed)
    }
}
