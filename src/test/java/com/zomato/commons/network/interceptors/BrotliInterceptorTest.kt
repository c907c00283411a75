/*
 * Drives BrotliInterceptor through a real OkHttpClient whose last interceptor fabricates the
 * response, so the interceptor sees a chosen body and Content-Encoding. Gzip bodies must come out
 * decoded, with their encoding and length headers gone. Any other encoding, or none, passes
 * through as received.
 */
package com.zomato.commons.network.interceptors

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSink
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BrotliInterceptorTest {

    /** Answers every call itself with this body and encoding, so nothing leaves the machine. */
    private fun client(body: ByteArray, encoding: String?) = OkHttpClient.Builder()
        .addInterceptor(BrotliInterceptor())
        .addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .apply { if (encoding != null) header("Content-Encoding", encoding) }
                .header("Content-Length", body.size.toString())
                .body(body.toResponseBody()).build()
        }).build()

    private fun get(client: OkHttpClient) = client.newCall(Request.Builder().url("http://localhost/").build()).execute()

    @Test
    fun gzipBodiesAreDecodedAndLoseTheirEncodingHeaders() {
        // use closes the GzipSink, which writes the gzip trailer; reading the buffer before that
        // would give an incomplete stream.
        val gzipped = Buffer().also { sink -> GzipSink(sink).buffer().use { it.writeUtf8("{\"ok\":true}") } }.readByteArray()
        val response = get(client(gzipped, "gzip"))
        assertEquals("{\"ok\":true}", response.body!!.string())
        assertNull(response.header("Content-Encoding"))
        // The header gave the compressed size, which no longer fits the decoded body.
        assertNull(response.header("Content-Length"))
    }

    @Test
    fun otherEncodingsAndPlainBodiesPassAsReceived() {
        val deflated = get(client("abc".toByteArray(), "deflate"))
        assertEquals("deflate", deflated.header("Content-Encoding"))
        assertEquals("abc", deflated.body!!.string())
        assertEquals("plain", get(client("plain".toByteArray(), null)).body!!.string())
    }
}
