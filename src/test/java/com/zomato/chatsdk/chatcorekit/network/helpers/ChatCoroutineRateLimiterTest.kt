package com.zomato.chatsdk.chatcorekit.network.helpers

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class ChatCoroutineRateLimiterTest {

    // Runs everything in place and records each delay() instead of waiting it out.
    @OptIn(InternalCoroutinesApi::class)
    private class RecordedDelays : CoroutineDispatcher(), Delay {
        val waits = mutableListOf<Long>()
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            waits += timeMillis
            continuation.resume(Unit)
        }
    }

    // Calls the limiter [times] times within its period (a minute) and returns the waits it applied.
    private fun waitsFor(limiter: ChatCoroutineRateLimiter, times: Int): List<Long> {
        val clock = RecordedDelays()
        runBlocking(clock) {
            repeat(times) { n ->
                val response = limiter.executeBlockWithRateLimitCheck { Response.success("reply $n") }
                assertEquals("reply $n", response.body())
            }
        }
        return clock.waits
    }

    @Test
    fun callsBeyondTheLimitWithinThePeriodWaitTheCooldownAndStillRun() {
        // ChatSdkConfigs builds it from the server's max_requests, time_frame, delay and allow_rate_limiting.
        val limiter = ChatCoroutineRateLimiter(2, 60_000L, 500L, true)
        assertEquals(listOf(500L, 500L), waitsFor(limiter, 4))
    }

    @Test
    fun withRateLimitingNotAllowedNoCallWaits() {
        val limiter = ChatCoroutineRateLimiter(1, 60_000L, 500L, false)
        assertEquals(emptyList<Long>(), waitsFor(limiter, 3))
    }
}
