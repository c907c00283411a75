/*
 * Exercises NetworkEventCallAdapterFactory the way Retrofit would: it asks for an adapter for each
 * method of a small interface and wraps a fake call that answers at once. The factory's callback
 * executor only queues tasks, so a test can see whether a response waited for the executor or
 * arrived directly. A normal Call method delivers through the queue and a @SkipCallbackExecutor
 * method delivers inline. A non-Call return type gets no adapter, and a Call without a type
 * argument is refused.
 */
package com.zomato.commons.network.metrics.adapters

import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.SkipCallbackExecutor

class NetworkEventCallAdapterFactoryTest {

    // Answers enqueue at once with the given response, as the network would later.
    private class AnsweredCall(private val answer: Response<Any>) : Call<Any> {
        /**
         * The callback runs on the caller's thread before enqueue returns, so any delay a test
         * sees comes from the factory's executor.
         */
        override fun enqueue(callback: Callback<Any>) = callback.onResponse(this, answer)
        override fun execute(): Response<Any> = answer
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone(): Call<Any> = AnsweredCall(answer)
        override fun request() = Request.Builder().url("https://example.invalid/").build()
        override fun timeout() = Timeout.NONE
    }

    interface Api {
        fun normal(): Call<String>
        @SkipCallbackExecutor fun direct(): Call<String>
        fun notACall(): String
    }

    private val retrofit = Retrofit.Builder().baseUrl("https://example.invalid/").build()
    private val queued = mutableListOf<Runnable>()
    /**
     * JUnit builds a fresh test instance for each test, so queued starts empty in each one.
     */
    private val factory = NetworkEventCallAdapterFactory(Executor { queued += it })

    @Suppress("UNCHECKED_CAST")
    private fun adapt(method: String): Call<Any> {
        val m = Api::class.java.getMethod(method)
        val adapter = factory.get(m.genericReturnType, m.annotations, retrofit) as retrofit2.CallAdapter<Any, Call<Any>>
        // For both Call methods the response type is the Call's type argument, String.
        assertEquals(String::class.java, adapter.responseType())
        return adapter.adapt(AnsweredCall(Response.success("ok")))
    }

    @Test
    fun aCallsResponseIsDeliveredThroughTheExecutor() {
        val bodies = mutableListOf<Any?>()
        adapt("normal").enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) { bodies += response.body() }
            override fun onFailure(call: Call<Any>, t: Throwable) {}
        })
        assertEquals(emptyList<Any?>(), bodies)
        // single also proves that exactly one task was queued for the one response.
        queued.single().run()
        assertEquals(listOf<Any?>("ok"), bodies)
    }

    @Test
    fun skipCallbackExecutorCallsAnswerDirectlyAndOnlyParameterizedCallsAreAdapted() {
        val bodies = mutableListOf<Any?>()
        adapt("direct").enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) { bodies += response.body() }
            override fun onFailure(call: Call<Any>, t: Throwable) {}
        })
        assertEquals(listOf<Any?>("ok"), bodies)
        assertTrue(queued.isEmpty())
        val notACall = Api::class.java.getMethod("notACall")
        assertNull(factory.get(notACall.genericReturnType, notACall.annotations, retrofit))
        // A raw Call class has no type argument to read, so the factory throws
        // IllegalArgumentException instead of returning null.
        val raw = runCatching { factory.get(Call::class.java, emptyArray(), retrofit) }.exceptionOrNull()
        assertTrue(raw is IllegalArgumentException)
    }
}
