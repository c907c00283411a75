/*
 * Compares collectDistinctWithLifecycle with collectWithLifecycle for a StateFlow collected
 * against a hand-driven LifecycleOwner. Owner moves its registry through states and then idles the
 * main looper, so that collection started or stopped by a state change has run before each
 * assertion. The tests show that a restart re-delivers the current value only to the non-distinct
 * collector. They also show that the distinct collector skips an initial null and receives only
 * the latest value after a stop.
 */
package com.zomato.walletkit.utils

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsKtTest {

    // Stands in for the gift card fragment's viewLifecycleOwner.
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
        fun moveTo(state: Lifecycle.State) {
            registry.currentState = state
            // Idling lets collection started or cancelled by the state change run before the test
            // reads what was delivered.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aRepeatedValueIsNotDeliveredAgainAfterTheScreenRestarts() {
        // Starting at CREATED means neither collector receives anything when it is registered.
        val owner = Owner().apply { moveTo(Lifecycle.State.CREATED) }
        val flow = MutableStateFlow<String?>("header")
        val distinct = ArrayList<String?>()
        val every = ArrayList<String?>()
        flow.collectDistinctWithLifecycle(owner) { distinct.add(it) }
        flow.collectWithLifecycle(owner) { every.add(it) }

        // RESUMED, then down to CREATED, then STARTED again, gives two starts.
        owner.moveTo(Lifecycle.State.RESUMED)
        owner.moveTo(Lifecycle.State.CREATED)
        owner.moveTo(Lifecycle.State.STARTED)

        assertEquals(listOf("header"), distinct)
        // The plain collector gets "header" once per start, while the distinct one drops the
        // unchanged repeat.
        assertEquals(listOf("header", "header"), every)
    }

    @Test
    fun valuesWaitWhileStoppedAndAnInitialNullIsSkipped() {
        val owner = Owner().apply { moveTo(Lifecycle.State.STARTED) }
        val flow = MutableStateFlow<String?>(null)
        val got = ArrayList<String?>()
        flow.collectDistinctWithLifecycle(owner) { got.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // The initial null is never passed to the block.
        assertEquals(emptyList<String?>(), got)

        owner.moveTo(Lifecycle.State.CREATED)
        flow.value = "loading"
        flow.value = "done"
        shadowOf(Looper.getMainLooper()).idle()
        // While the owner is only CREATED, values set on the flow are not delivered.
        assertEquals(emptyList<String?>(), got)

        // Only the latest value is seen on restart; going back to null is a change and delivered.
        owner.moveTo(Lifecycle.State.STARTED)
        flow.value = null
        shadowOf(Looper.getMainLooper()).idle()
        // "loading" was replaced before the restart and is never seen. null differs from "done",
        // so it is delivered.
        assertEquals(listOf("done", null), got)
    }
}
