package com.zomato.chatsdk.chatcorekit.network.helpers

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BasicAuthInterceptorTest {

    private val sent = mutableListOf<Request>()

    // The chat client adds it as a network interceptor; here it runs in the same order ahead of one that
    // answers in place of the server, so no connection is made.
    private val client = OkHttpClient.Builder()
        .addInterceptor(BasicAuthInterceptor("agent", "s3cret"))
        .addInterceptor(Interceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        })
        .build()

    private fun send(vararg headers: Pair<String, String>): Request {
        val builder = Request.Builder().url("http://localhost/chat")
        headers.forEach { (name, value) -> builder.header(name, value) }
        client.newCall(builder.build()).execute().close()
        return sent.last()
    }

    @Test
    fun requestsCarryBasicAuthUnlessMarkedNotAuthorizableAndTheMarkerIsNotSent() {
        assertEquals("Basic YWdlbnQ6czNjcmV0", send().header("Authorization"))
        assertEquals("Basic YWdlbnQ6czNjcmV0", send("isAuthorizable" to "true").header("Authorization"))

        val unmarked = send("isAuthorizable" to "false")
        assertNull(unmarked.header("Authorization"))
        assertNull(unmarked.header("isAuthorizable"))
    }
}
