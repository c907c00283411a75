/*
 * Checks that NetworkEventInterceptor, wrapped around an OkHttpClient, hands out calls whose
 * requests carry a NetworkEventTag. The client's only interceptor answers locally and records
 * every request it reaches. That lets the test read the tag and everything else that was sent.
 */
package com.zomato.commons.network.metrics.call

import com.zomato.commons.network.metrics.models.NetworkEventTag
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class NetworkEventInterceptorTest {

    /**
     * Filled in call order, so index 0 is the first executed call.
     */
    private val seen = mutableListOf<Request>()

    /** A client that answers every call itself and records the request it was given. */
    private val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
        seen += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("{}".toResponseBody()).build()
    }).build()

    private val request = Request.Builder().url("http://localhost/v2/cart?x=1").header("X-Client", "app").build()

    @Test
    fun eachCallCarriesItsOwnEventTagThroughTheClient() {
        // NetworkEventCallAdapterFactory reads this tag back with tag(NetworkEventTag::class.java).
        val factory = NetworkEventInterceptor(client)
        // close releases each response; both calls are made from the same request object.
        factory.newCall(request).execute().close()
        factory.newCall(request).execute().close()

        val first = seen[0].tag(NetworkEventTag::class.java)
        val second = seen[1].tag(NetworkEventTag::class.java)
        assertNotNull(first)
        assertNotNull(second)
        assertEquals(false, first!!.id.isEmpty())
        // Ids must differ per call even when the request is identical.
        assertNotEquals(first.id, second!!.id)
    }

    @Test
    fun theRequestIsOtherwiseSentAsGivenAndTheCallersCopyIsUntouched() {
        val call = NetworkEventInterceptor(client).newCall(request)
        assertNotNull(call.request().tag(NetworkEventTag::class.java))
        call.execute().close()

        val sent = seen.single()
        assertEquals(request.url, sent.url)
        assertEquals("GET", sent.method)
        assertEquals("app", sent.header("X-Client"))
        // The tag is only on the request the call holds; the caller's request object stays without
        // one.
        assertNull(request.tag(NetworkEventTag::class.java))
    }
}
