/*
 * Checks collectWhenStarted, which passes a state flow's values to a callback only while the
 * lifecycle owner is at least STARTED, and skips nulls. A hand-made owner with its own registry
 * lets each test set the state directly. Every emit and every state move idles the main looper, so
 * collection has run before the asserts.
 */
package com.application.edition.commons.utils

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

    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private val screen = Screen()
    private val state = MutableStateFlow<String?>("first")
    /**
     * Values the callback received, in order of arrival.
     */
    private val seen = mutableListOf<String?>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun emit(value: String?) { state.value = value; idle() }
    private fun moveTo(to: Lifecycle.State) { screen.registry.currentState = to; idle() }

    @Test
    fun aStartedScreenSeesEachValueButNotNulls() {
        screen.collectWhenStarted({ seen += it }, state)
        moveTo(Lifecycle.State.STARTED)
        // The initial "first" arrives on the move to STARTED. This null is dropped, so only
        // "second" follows.
        emit(null)
        emit("second")
        assertEquals(listOf("first", "second"), seen)
    }

    @Test
    fun aStoppedScreenSeesNothingAndGetsTheLatestValueWhenStartedAgain() {
        screen.collectWhenStarted({ seen += it }, state)
        moveTo(Lifecycle.State.CREATED)
        assertEquals(listOf<String?>(), seen)
        moveTo(Lifecycle.State.STARTED)
        moveTo(Lifecycle.State.CREATED)
        emit("missed")
        emit("latest")
        moveTo(Lifecycle.State.STARTED)
        // Worked trace: CREATED delivers nothing, and STARTED delivers "first". While CREATED
        // again, "missed" is overwritten by "latest", so the restart delivers only the flow's
        // current value.
        assertEquals(listOf("first", "latest"), seen)
    }
}
