/*
 * Checks how a LifecycleAwarePoller stops. The first test checks that PollerErrorHandler ends
 * polling after an error. The second checks that the start callback receives only the result that
 * ends polling. doWork runs off the main thread while results come back through the main looper,
 * so each test alternates looper idling with short real sleeps up to a five-second deadline.
 */
package com.zomato.walletkit.wallet.cart

import android.app.Application
import android.os.Looper
import com.zomato.commons.polling.LifecycleAwarePoller
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PollerErrorHandlerTest {

    @Test
    fun anErrorStopsThePaymentStatusPolling() {
        val polls = AtomicInteger()
        val poller = object : LifecycleAwarePoller() {
            // Counting in an AtomicInteger because doWork runs on a different thread from the
            // assertions.
            override suspend fun doWork(): Any? = polls.incrementAndGet()
            override fun getPollingDelay(state: Any?): Long = 1000L
            override fun shouldContinuePolling(data: Any?): Boolean = true
        }
        val looper = shadowOf(Looper.getMainLooper())
        poller.start()
        // The poll runs off the main thread; its result comes back through the main looper.
        val deadline = System.currentTimeMillis() + 5000
        // The first poll finishes off the main thread, so the loop idles the looper and sleeps
        // briefly until it has counted, or until five real seconds pass.
        while (polls.get() == 0 && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(10)
        }
        looper.idle()
        assertTrue(poller.isPolling)

        PollerErrorHandler(poller).invoke(IllegalStateException("status check failed"))
        // Five idle seconds span five 1000 ms polling delays, so a count still at 1 below shows
        // that no further poll ran.
        looper.idleFor(Duration.ofSeconds(5))

        assertFalse(poller.isPolling)
        assertEquals(1, polls.get())
    }

    @Test
    fun onlyThePollThatEndsPollingReachesTheCallback() {
        val results = ArrayList<Any?>()
        val polls = AtomicInteger()
        val poller = object : LifecycleAwarePoller() {
            // Polls 1 and 2 return "pending" and poll 3 returns "success", which ends polling.
            override suspend fun doWork(): Any? = if (polls.incrementAndGet() < 3) "pending" else "success"
            override fun shouldContinuePolling(data: Any?): Boolean = data == "pending"
        }
        val looper = shadowOf(Looper.getMainLooper())
        poller.start(object : LifecycleAwarePoller.Callback {
            override fun onSuccess(data: Any?) {
                results.add(data)
            }
        })
        val deadline = System.currentTimeMillis() + 5000
        // The loop ends when polling stops after the third poll, or at the deadline.
        while (poller.isPolling && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(10)
        }

        assertEquals(3, polls.get())
        // The two "pending" results never reach onSuccess; only the final one does.
        assertEquals(listOf<Any?>("success"), results)
    }
}
