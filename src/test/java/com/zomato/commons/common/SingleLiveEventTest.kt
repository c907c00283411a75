/*
 * Checks that a SingleLiveEvent hands each set value to the observer present at that moment, and
 * that an observer added later gets neither the old value nor the next one.
 */
package com.zomato.commons.common

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleLiveEventTest {

    /**
     * The owner is RESUMED from the start, so every observer added to it is active at once.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun eachValueReachesOneObserverOnceAndIsNotReplayed() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()

        event.observe(owner) { first.add(it) }
        event.setValue("open")
        // A late observer does not get the value that was already handed out.
        event.observe(owner) { second.add(it) }
        event.setValue("close")

        assertEquals(listOf("open", "close"), first)
        // The second observer gets nothing, not even the later close.
        assertEquals(emptyList<String>(), second)
    }
}
